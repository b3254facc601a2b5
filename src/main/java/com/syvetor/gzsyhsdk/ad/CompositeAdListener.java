/*
 * Fans each ad lifecycle callback out to a list of listeners, calling them in the list's iteration
 * order so several observers can share one AdListener slot. The constructor keeps the caller's
 * list by reference rather than copying it, so changes the caller makes to that list show up in
 * later callbacks.
 */
package com.syvetor.gzsyhsdk.ad;

import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;

import java.util.List;

/**
 * 在内部委派多个监听器
 */
public class CompositeAdListener implements AdListener {

    /**
     * May be null, in which case every callback does nothing; null entries inside the list are
     * skipped rather than stopping the dispatch.
     */
    private final List<AdListener> listeners;

    public CompositeAdListener(List<AdListener> aListeners) {
        this.listeners = aListeners;
    }

    /**
     * Every callback in this class follows the same steps: return if the list is null, then call
     * each non-null listener in turn. There is no try/catch, so an exception from one listener
     * stops the listeners after it from being called.
     */
    @Override
    public void onAdLoaded() {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
    }

    @Override
    public void onAdShown2() {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdShown2();
                }
            }
        }
    }

    /**
     * Each listener receives the same errorInfo object, passed through unchanged.
     */
    @Override
    public void onAdError(ApiResult errorInfo) {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdError(errorInfo);
                }
            }
        }
    }

    @Override
    public void onAdClosed2() {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdClosed2();
                }
            }
        }
    }

    @Override
    public void onAdClicked2() {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdClicked2();
                }
            }
        }
    }

    @Override
    public void onAdRewarded() {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdRewarded();
                }
            }
        }
    }

    /**
     * Load errors go out through this separate callback, with the same errorInfo object handed to
     * each listener.
     */
    @Override
    public void onAdLoadError2(ApiResult errorInfo) {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdLoadError2(errorInfo);
                }
            }
        }
    }

    @Override
    public void onAdVideoComplete() {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdVideoComplete();
                }
            }
        }
    }

    @Override
    public void onAdVideoStart() {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdVideoStart();
                }
            }
        }
    }

    /**
     * Skip events are forwarded like the others; this class draws no link between this callback
     * and onAdVideoComplete.
     */
    @Override
    public void onSkippedVideo() {
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
    }
}
