/*
 * Runs a waterfall load: onAdShowFailed starts every loader in the chain and arms a 90-second
 * timeout on a main-thread handler. Each loader's result comes back through onAdLoaded(loader) or
 * onAdLoadedWithPrice. Both drop results after the timeout has fired and pass the rest to
 * handleLoadedAd. That method keeps the highest-eCPM successful loader at the head and drops
 * failed loaders. It ends the round with onAdRewarded on success or onAdLoadError2 on failure;
 * each cancels the timeout and reports to params.adLoader and to the listener. After success,
 * getCurrentLoader returns the head and onAdShow displays it.
 */
package com.syvetor.gzsyhsdk.adchain.waterfall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;
import com.syvetor.vipgift.StringDecryptor;

public class WaterfallAdManager extends WaterfallAdBase {
    /**
     * Delay before onTimeout runs: 90 * 1000 = 90,000 ms after loading starts.
     */
    protected long timeoutMillis = 90 * 1000;

    /**
     * Bound to the main looper; in this class it carries only the timeout task, so clearing all
     * its callbacks cancels the timeout.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WaterfallAdManager(Params params) {
        super(params);
    }

    /**
     * Decides after each result whether the round can end. On success, the highest-eCPM loader
     * moves to the head, and the round ends once every loader has stopped. On failure, the loader
     * leaves the chain. The round then ends with success if every remaining loader has stopped and
     * the head succeeded, or with error 500 if every remaining loader finished without success.
     */
    private void handleLoadedAd(AbstractAdLoader loader) {

        if (loader.isLoadSuccess()) {
            // 首先记录本次加载的广告和位置
            destroyLoader(loader);

            // 从已加载成功的广告中，选择一个最优的广告排到第一位
            AbstractAdLoader bestLoader = getBestLoader();
            if (bestLoader != null) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String ecpmMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm();
                // Putting the best loader at the head is what makes getCurrentLoader and onAdShow
                // use it.
                removeLoader(bestLoader);
                prependLoader(bestLoader);
            }

            // While some loader is still loading, the round stays open; a later result or the
            // timeout closes it.
            if (allLoadersReady()) {
                hasReadyLoader = true;
                showBestAd();
                onAdRewarded();
            } else {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            return;
        }

        // 加载失败，将广告从广告链中删除
        removeLoader(loader);

        if (allLoadersReady()) {
            if (hasReadyHead()) {
                hasReadyLoader = true;
                showBestAd();
                onAdRewarded();
                return;
            }
        }

        // Error 500 is raised only when no loader is ready and every loader left in the chain has
        // finished without success.
        if (hasUnfinishedLoader()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            onAdLoadError2(new ApiResult(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 对广告链中其他已加载成功的广告与首位广告进行比较记录，并记录当前广告的信息
     */
    private void showBestAd() {
        if (headLoader == null) {
            return;
        }

        // 记录所有未展示广告的信息
        for (AbstractAdLoader adLoader = headLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
            if (!adLoader.isLoaded()) {
                continue;
            }
            if (!adLoader.isLoadSuccess()) {
                continue;
            }
            if (adLoader == headLoader) {
                continue;
            }
            adLoader.logWinComparison(headLoader);
        }

        // 记录展示广告的信息
        AbstractAdLoader currentLoader  = getCurrentLoader();
        currentLoader.logLossComparison(getBestLoaderExcept(currentLoader));
    }

    /**
     * Ends the round if it is still open after timeoutMillis; isFinished makes later loader
     * results be ignored. If at least one loader already succeeded, the round still succeeds;
     * otherwise error 501 is reported.
     */
    private void onTimeout() {
        isFinished = true;
        hasReadyLoader = false;
        if (getBestLoader() != null) {
            hasReadyLoader = true;
            onAdRewarded();
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            onAdLoadError2(new ApiResult(501, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Picks the successful loader with the highest eCPM; ties keep the earlier one because the
     * comparison is strict. Example: A=5, B=8, C=8 gives B. Returns null when no loader has
     * succeeded.
     */
    private AbstractAdLoader getBestLoader() {
        if (headLoader == null) {
            return null;
        }

        AbstractAdLoader bestLoader = null;
        for (AbstractAdLoader adLoader = headLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
            if (!adLoader.isLoaded()) {
                continue;
            }
            if (!adLoader.isLoadSuccess()) {
                continue;
            }
            if (bestLoader == null) {
                bestLoader = adLoader;
            } else if (adLoader.getEcpm() > bestLoader.getEcpm()) {
                bestLoader = adLoader;
            }
        }
        return bestLoader;
    }

    /**
     * Same selection as getBestLoader, but the given loader is skipped by identity.
     */
    private AbstractAdLoader getBestLoaderExcept(AbstractAdLoader exceptAdLoader) {
        if (headLoader == null) {
            return null;
        }

        AbstractAdLoader bestLoader = null;
        for (AbstractAdLoader adLoader = headLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
            if (adLoader == exceptAdLoader) {
                continue;
            }
            if (!adLoader.isLoaded()) {
                continue;
            }
            if (!adLoader.isLoadSuccess()) {
                continue;
            }
            if (bestLoader == null) {
                bestLoader = adLoader;
            } else if (adLoader.getEcpm() > bestLoader.getEcpm()) {
                bestLoader = adLoader;
            }
        }
        return bestLoader;
    }

    @Override
    public void onAdLoaded() {
        // Listener callbacks capture the listener and post to the main thread; a null listener
        // simply drops the event.
        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    @Override
    public void onAdShown2() {
        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdShown2();
            }
        });
    }

    @Override
    public void onAdError(ApiResult apiResult) {
        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdError(apiResult);
            }
        });
    }

    /**
     * Starts the round: error 502 if the chain is empty, otherwise every loader is started in
     * chain order and the timeout is armed.
     */
    @Override
    public void onAdShowFailed() {
        if (isHeadEmpty()) {
            onAdLoadError2(new ApiResult(502, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        for (AbstractAdLoader adLoader = headLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
            adLoader.startLoad();
        }

        // The timeout is cancelled by onAdRewarded and onAdLoadError2, since both clear all
        // handler callbacks.
        mainHandler.postDelayed(this::onTimeout, timeoutMillis);
    }

    @Override
    public void onAdLoadedWithPrice(AbstractAdLoader adLoader) {
        // Once onTimeout has set isFinished the round is over, so late results are dropped here.
        if (isFinished) {
            return;
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String format = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                adLoader.getEcpm(), adLoader.getSourceAdId(),
                adLoader.getSource().getSourceType().getName());
        handleLoadedAd(adLoader);
    }

    /**
     * Passes the placement's result to params.adLoader's session tracking; the success path also
     * calls it, with ApiResult.success().
     */
    @Override
    public void onAdError2(ApiResult apiResult) {
        AdLoader adLoader = params.adLoader;
        if (adLoader != null) {
            adLoader.onSessionError(params.placementId, apiResult);
        }
    }

    @Override
    public void onAdClosed2() {
        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdClosed2();
            }
        });
    }

    @Override
    public void onAdLoaded(AbstractAdLoader adLoader) {
        // Same gate as onAdLoadedWithPrice, so results arriving after the timeout never reach
        // handleLoadedAd.
        if (isFinished) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String format = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adLoader.getSourceAdId(), adLoader.getSource().getSourceType().getName());
        handleLoadedAd(adLoader);
    }

    @Override
    public void onAdClicked2() {
        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdClicked2();
            }
        });
    }

    /**
     * Shows the head only after a ready loader was chosen; otherwise reports error 503 through
     * onAdError.
     */
    @Override
    public void onAdShow(Activity activity) {
        AbstractAdLoader current = getCurrentLoader();
        if (current != null) {
            current.showAd(activity);
        } else {
            onAdError(new ApiResult(503, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Success path of a round: cancels the timeout, records success for the placement, then
     * notifies the listener on the main thread.
     */
    @Override
    public void onAdRewarded() {
        mainHandler.removeCallbacksAndMessages(null);

        // 加载成功，记录聚合层的访问情况
        onAdError2(ApiResult.success());

        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdRewarded();
            }
        });
    }

    /**
     * Failure path: the same steps as onAdRewarded, but carrying the given error result.
     */
    @Override
    public void onAdLoadError2(ApiResult apiResult) {
        mainHandler.removeCallbacksAndMessages(null);

        // 记录聚合层的访问情况
        onAdError2(apiResult);

        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdLoadError2(apiResult);
            }
        });
    }

    @Override
    public void onAdVideoComplete() {
        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdVideoComplete();
            }
        });
    }

    @Override
    public void onAdVideoStart() {
        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onAdVideoStart();
            }
        });
    }

    /**
     * Returns the head only once hasReadyLoader is set and the chain is not empty; in every other
     * case it returns null.
     */
    @Override
    public AbstractAdLoader getCurrentLoader() {
        if (hasReadyLoader && headLoader != null) {
            return headLoader;
        }
        if (headLoader != null) {
            return null;
        }
        return null;
    }

    @Override
    public void onSkippedVideo() {
        AdListener listener = params.listener;
        ThreadHelper.postAlwaysToMain(() -> {
            if (listener != null) {
                listener.onSkippedVideo();
            }
        });
    }
}
