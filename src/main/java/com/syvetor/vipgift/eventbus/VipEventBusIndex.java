/*
 * Prebuilt EventBus subscriber index. The static block registers subscriber info for SplashScreen
 * and MainActivity, binding each decrypted method name to one event type and main-thread delivery.
 * An EventBus given this index looks subscribers up through getSubscriberInfo instead of scanning
 * their methods by reflection.
 */
package com.syvetor.vipgift.eventbus;

import com.syvetor.basis.model.AdConfig;
import com.syvetor.basis.model.ChannelMarker;
import com.syvetor.basis.model.LaunchConfig;
import com.syvetor.basis.model.Placeholder;
import com.syvetor.basis.model.RunnableWrapper;
import com.syvetor.main.MainActivity;
import com.syvetor.main.callback.AppStateTag;
import com.syvetor.main.callback.DeferredLaunchHolder;
import com.syvetor.main.callback.LaunchCallbackHolder;
import com.syvetor.main.callback.LaunchCallbacks;
import com.syvetor.main.callback.LaunchHandlerHolder;
import com.syvetor.main.callback.LaunchListenerHolder;
import com.syvetor.main.callback.RunnableTaskHolder;
import com.syvetor.main.view.PageLoadEvent;
import com.syvetor.main.view.SplashDismissEvent;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class VipEventBusIndex implements SubscriberInfoIndex {
    /**
     * Written only inside the static block, which the JVM finishes before any other thread can
     * read this map, so the plain HashMap needs no locking.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {
        // The true flag has EventBus also check superclass info. Entries with 0 and true are
        // sticky with priority 0; the rest use EventBus defaults. EventBus resolves each name to a
        // one-parameter method of that event type and throws an EventBusException at registration
        // if none matches.
        putSubscriberInfo(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfig.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PageLoadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Placeholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SplashDismissEvent.class, ThreadMode.MAIN),
        }));

        // Ten handlers; six are sticky, so they receive the last posted event of their type as
        // soon as MainActivity registers.
        putSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RunnableTaskHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), LaunchConfig.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), LaunchCallbacks.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), LaunchHandlerHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), LaunchCallbackHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeferredLaunchHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), LaunchListenerHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStateTag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ChannelMarker.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RunnableWrapper.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keyed by subscriber class; a second put for the same class replaces the first.
     */
    private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class with no entry gets null, and EventBus then falls back to finding its subscriber
        // methods by reflection.
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
