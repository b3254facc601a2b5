/*
 * Answers a prejudge request by waiting for the component service, then for the VIP status, and
 * reporting true for VIP users. Otherwise it reports false on one debug channel, or else the
 * bean's natureChannel flag. The VIP status lives in a static Boolean shared by all instances.
 * That value is filled from preferences, either by waitForVipStatus when the AppStore flag is set
 * or by readVipStatus.
 */
package com.syvetor.gzsyhsdk.vip;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.basis.utils.channel.ChannelUtils;
import com.syvetor.gzsyhsdk.activate.PrejudgeListener;
import com.syvetor.gzsyhsdk.activate.PrejudgeNatureBean;
import com.syvetor.vipgift.StringDecryptor;

public class VipChecker implements PrejudgeListener {

    /**
     * Null means not yet known. Polling stops as soon as other code assigns it.
     */
    public static Boolean cachedVipStatus = null;

    /**
     * The callback fires once, from inside the service's readiness callback, on whatever thread
     * that runs.
     */
    @Override
    public void onPrejudged(PrejudgeNatureBean bean, BoolCallback callback) {
        // 0. continue once the component reports back
        ComponentManager.ComponentAccessor.getInstance().getService().awaitReady(new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // read the vip status from the store
                waitForVipStatus();
                // A status still null after waiting is treated as not VIP.
                if (cachedVipStatus != null && cachedVipStatus) {
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    final String TAG_PLATFORM = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    // 1. the user is VIP, return true directly
                    callback.onResult(true);
                } else {
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    final String TAG = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + bean.natureChannel;
                    // 2. the user is not VIP; in debug builds a matching channel returns false
                    if (DebugUtils.isDebug()) {
                        // This branch runs only in debug builds and only when the app's channel
                        // equals the decrypted value.
                        final String channel = ChannelUtils.getChannel(AppContext.getContext());
                        if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(channel)) {
                            StringDecryptor.decrypt(new byte[]{},new byte[]{});
                            final String TAGdebug = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                            callback.onResult(false);
                            return;
                        }
                    }
                    // 3. otherwise report the bean's flag
                    callback.onResult(bean.natureChannel);
                }
            }
        });
    }

    /**
     * Without the flag, this blocks the calling thread up to 20 × 50 ms = 1 s. It may leave the
     * status null, and an interrupt just moves on to the next try. With the flag, it reads
     * preferences with default false, so the status is never null afterwards.
     */
    public void waitForVipStatus() {
        // without the flag, poll until the status is known; otherwise read it from the store
        final boolean hasFlag = AppStore.getInstance().hasFlagSet();
        if (!hasFlag) {
            // wait for 1 second max checking every 50ms
            for (int i = 0; cachedVipStatus == null && i < 20; i++) {
                try {
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    final String TAG = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + i;
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
            }
        } else {
            if (cachedVipStatus == null)
                cachedVipStatus = PrefsHelper.getInstance(AppContext.getContext()).getBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), false);
            StringDecryptor.decrypt(new byte[]{},new byte[]{});
            final String TAGe = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + cachedVipStatus;
        }
    }

    /**
     * Overwrites the cached status only when the preference key exists. Otherwise it returns the
     * current cache, which may still be null.
     */
    public static Boolean readVipStatus() {
        final PrefsHelper mmvpURL = PrefsHelper.getInstance(AppContext.getContext());
        if (mmvpURL.contains(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            cachedVipStatus = mmvpURL.getBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), false);
        }
        return cachedVipStatus;
    }

}
