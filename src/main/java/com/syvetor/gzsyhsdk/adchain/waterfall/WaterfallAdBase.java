/*
 * Keeps a chain of ad loaders as a doubly linked list through each loader's next and previous
 * links, with headLoader and lastLoader as its ends, and answers questions about that chain.
 * Loaders join through appendLoader or prependLoader, which also point each loader back at this
 * group. Loaders later hand in results through postLoaded or postFailed. These post to the main
 * thread and forward each loader's result at most once to the abstract onAdLoadedWithPrice or
 * onAdLoaded hooks. Subclasses decide what those hooks do and share the hasReadyLoader and
 * isFinished flags.
 */
package com.syvetor.gzsyhsdk.adchain.waterfall;

import android.app.Activity;

import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;

public abstract class WaterfallAdBase implements AdListener {

    /**
     * Inputs for the whole chain: the placement it serves, the listener that outer callbacks go
     * to, and the loader that records attempts and session results for that placement.
     */
    public static class Params {
        public String placementId;
        public AdListener listener;
        public AdLoader adLoader;
    }

    protected Params params;

    protected AbstractAdLoader headLoader;
    protected AbstractAdLoader lastLoader;

    /**
     * Set by subclasses once a successful loader has been chosen; while it is true,
     * hasUnfinishedLoader reports false.
     */
    protected boolean hasReadyLoader;
    protected boolean isFinished;

    public WaterfallAdBase(Params params) {
        this.params = params;
    }

    /**
     * The callback-failed flag works as a once-only latch, so a second result for the same loader
     * returns early. The loader is marked stopped before the hook runs so that allLoadersReady
     * already counts it.
     */
    private void reportLoaded(AbstractAdLoader loader) {
        if (loader.hasCallBackFailed()) {
            return;
        }
        loader.markStopped();
        onAdLoaded(loader);
        loader.setCallBackFailed(true);
    }

    /**
     * Same once-only latch as reportLoaded, but the result goes to onAdLoadedWithPrice.
     */
    private void reportLoadedSync(AbstractAdLoader loader) {
        if (loader.hasCallBackFailed()) {
            return;
        }
        loader.markStopped();
        onAdLoadedWithPrice(loader);
        loader.setCallBackFailed(true);
    }

    public boolean isHeadEmpty() {
        return headLoader == null;
    }

    /**
     * The first loader becomes both head and tail; later ones are linked after the current tail,
     * so the chain keeps insertion order.
     */
    public void appendLoader(AbstractAdLoader adLoader) {
        if (headLoader == null) {
            headLoader = adLoader;
        } else {
            lastLoader.setNextLoader(adLoader);
            adLoader.setPreLoader(lastLoader);
        }
        lastLoader = adLoader;
        adLoader.setAdLoaderGroup(this);
    }

    /**
     * Walks from the head and matches the loader by identity; if it is not in the chain nothing
     * changes. The found node's own links are cleared afterwards.
     */
    public void removeLoader(AbstractAdLoader loader) {
        AbstractAdLoader p = headLoader;
        while (p != null && p != loader) {
            p = p.getNextLoader();
        }
        if (p != null) {
            if (p == headLoader) {
                headLoader = p.getNextLoader();
            } else if (p == lastLoader) {
                lastLoader = p.getPreLoader();
                p.getPreLoader().setNextLoader(null);
            } else {
                p.getPreLoader().setNextLoader(p.getNextLoader());
                p.getNextLoader().setPreLoader(p.getPreLoader());
            }
            p.setPreLoader(null);
            p.setNextLoader(null);
        }
    }

    /**
     * Moves a loader to the front: it is unlinked first so it cannot appear twice, and on an empty
     * chain it also becomes the tail.
     */
    public void prependLoader(AbstractAdLoader loader) {
        if (loader == headLoader) {
            return;
        }
        removeLoader(loader);
        if (headLoader != null) {
            headLoader.setPreLoader(loader);
            loader.setNextLoader(headLoader);
        } else {
            lastLoader = loader;
        }
        headLoader = loader;
        loader.setAdLoaderGroup(this);
    }

    /**
     * 清空所有的广告加载器， 使用loader的doDestroy方法清理资源
     */
    public void clearLoaders(boolean isDestroy) {
        if (headLoader == null) {
            return;
        }

        // doDestroy is called on the head loader, then the head reference is dropped, so
        // isHeadEmpty turns true.
        if (isDestroy) {
            headLoader.doDestroy();
        }

        headLoader = null;
    }

    /**
     * Returns true only when no loader is ready yet and every loader in the chain has finished
     * loading without success; an empty chain also gives true. Example: with A failed and B still
     * loading, the walk returns false at B.
     */
    public boolean hasUnfinishedLoader() {
        if (hasReadyLoader) {
            return false;
        }

        AbstractAdLoader adLoader = headLoader;
        while (adLoader != null) {
            if (!adLoader.isLoaded()) {
                return false;
            }
            if (adLoader.isLoadSuccess()) {
                return false;
            }
            adLoader = adLoader.getNextLoader();
        }

        return true;
    }

    public void destroy() {
        clearLoaders(true);
    }

    /**
     * True when every loader has been marked stopped by reportLoaded or reportLoadedSync; also
     * true for an empty chain.
     */
    public boolean allLoadersReady() {
        AbstractAdLoader adLoader = headLoader;
        while (adLoader != null) {
            if (!adLoader.isStopped()) {
                return false;
            }
            adLoader = adLoader.getNextLoader();
        }
        return true;
    }

    /**
     * Both post methods hand the work to ThreadHelper.postAlwaysToMain, so the hooks they trigger
     * run there rather than on the loader's calling thread.
     */
    public void postLoaded(AbstractAdLoader loader) {
        ThreadHelper.postAlwaysToMain(() -> reportLoadedSync(loader));
    }

    public void postFailed(AbstractAdLoader adLoader) {
        ThreadHelper.postAlwaysToMain(() -> reportLoaded(adLoader));
    }

    /**
     * Records an attempt for params.placementId through params.adLoader; the chain itself is not
     * changed here.
     */
    protected void destroyLoader(AbstractAdLoader adLoader) {
        // 加载成功，记录当前广告位
        params.adLoader.recordAttempt(params.placementId);
    }

    /**
     * True when the front of the chain has finished loading successfully and so can be used as the
     * loader to show.
     */
    protected boolean hasReadyHead() {
        return headLoader != null && headLoader.isLoaded() && headLoader.isLoadSuccess();
    }

    public abstract void onAdShowFailed();

    public abstract void onAdLoadedWithPrice(AbstractAdLoader adLoader);

    public abstract void onAdError2(ApiResult apiResult);

    public abstract void onAdLoaded(AbstractAdLoader adLoader);

    public abstract void onAdShow(Activity activity);

    public abstract AbstractAdLoader getCurrentLoader();
}
