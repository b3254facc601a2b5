/*
 * Holds one shared registry from source type to ad source and starts those sources. The
 * constructor always registers GroMore, and registers ToBid only when it reports itself available.
 * checkAndInit reacts to each login-state update: a true VIP status stops there, otherwise every
 * registered source is loaded in the fixed order GroMore then ToBid. initSource starts one source
 * on demand and reports the outcome through a callback.
 */
package com.syvetor.gzsyhsdk.ad.source;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.gzsyhsdk.vip.VipChecker;
import com.syvetor.gzsyhsdk.ad.source.base.AdSource;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告源管理器
 */
public class AdSourceManager {
    private static final Map<GZSourceType, AdSource> sources = new HashMap<>();
    /**
     * Fixes the load order used by initAllSources, whatever the HashMap iteration order.
     */
    private static final GZSourceType[] sourceOrder = new GZSourceType[]{GZSourceType.GRO_MORE, GZSourceType.TO_BID};

    public static AdSourceManager getInstance() {
        return Holder.INSTANCE;
    }

    private void register(GZSourceType sourceType, AdSource source) {
        sources.put(sourceType, source);
    }

    /**
     * These loads pass no callback, so their outcomes are not reported back here.
     */
    private void initAllSources() {
        if (sources.isEmpty()) {
            return;
        }

        // Initialize in a fixed order
        for (GZSourceType type : sourceOrder) {
            AdSource source = sources.get(type);
            if (source != null) {
                AdSource.LoadParams params = new AdSource.LoadParams();
                params.context = AppContext.getContext();
                params.posId = ConfigValues.KEY_SUBDIR;
                source.loadAd(params);
            }
        }
    }

    /**
     * The callback may run once per login-state update, so sources can be loaded more than once;
     * the loggedIn value itself is not consulted.
     */
    public void checkAndInit() {
        ComponentManager.ComponentAccessor.getInstance().getUserComponent().observeLoginState(new Callback<Boolean>() {
            @Override
            public void accept(Boolean loggedIn) {
                // Ad sources are not initialized for VIP users
                Boolean vip = VipChecker.readVipStatus();
                // A null status counts as non-VIP and lets loading go ahead.
                if (vip != null && vip) {
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    return;
                }

                StringDecryptor.decrypt(new byte[]{},new byte[]{});
                StringDecryptor.decrypt(new byte[]{},new byte[]{});
                initAllSources();
            }
        });
    }

    public List<AdSource> getAllSources() {
        // Returns a fresh copy in HashMap order, not sourceOrder.
        return new ArrayList<>(sources.values());
    }

    /**
     * An initialized source reports success at once, and otherwise the callback is passed on to
     * loadAd. An unregistered type, such as TO_BID when it was unavailable, fails immediately with
     * code -1.
     */
    public void initSource(GZSourceType sourceType, AdSource.LoadCallback initCallback) {
        AdSource gzAdSource = sources.get(sourceType);
        if (gzAdSource != null) {
            if (gzAdSource.isInitialized()) {
                initCallback.success();
            } else {
                AdSource.LoadParams params = new AdSource.LoadParams();
                params.context = AppContext.getContext();
                params.posId = ConfigValues.KEY_SUBDIR;
                params.callback = initCallback;
                gzAdSource.loadAd(params);
            }
        } else {
            initCallback.fail(-1, sourceType.getName() + StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The JVM creates INSTANCE thread-safely on the first getInstance call, and that call also
     * runs the registrations in the constructor.
     */
    private static class Holder {
        private static final AdSourceManager INSTANCE = new AdSourceManager();
    }

    public AdSource getSource(GZSourceType adPlatform) {
        return sources.get(adPlatform);
    }

    private AdSourceManager() {
        register(GZSourceType.GRO_MORE, new GroMoreAdSource());
        if (ToBidAdSource.isAvailable()) {
            register(GZSourceType.TO_BID, new ToBidAdSource());
        } else {
            StringDecryptor.decrypt(new byte[]{},new byte[]{});
            String msg = GZSourceType.TO_BID + StringDecryptor.decrypt(new byte[]{},new byte[]{});
        }
    }

}
