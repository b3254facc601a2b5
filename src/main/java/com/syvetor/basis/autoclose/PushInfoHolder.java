/*
 * Keeps the latest push payload in a singleton and broadcasts it on the default EventBus as a
 * PushEvent as soon as it arrives. An update stores the value and posts it. Consuming hands the
 * value back once and resets it, so a second read gets an empty string.
 */
package com.syvetor.basis.autoclose;

import com.syvetor.basis.model.Message2;
import com.syvetor.vipgift.StringDecryptor;

import org.greenrobot.eventbus.EventBus;

public class PushInfoHolder {

    private String pushInfo;

    public static PushInfoHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PushInfoHolder() {

    }

    public void updatePushInfo(String info){
        pushInfo = info;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String log = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info;
        EventBus.getDefault().post(new PushEvent(info));
    }

    public String consumePushInfo(){
        // Before any update the field is still null, so the first consume can return null rather
        // than an empty string.
        String iInfo = pushInfo;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String log = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + iInfo;
        pushInfo = "";
        return iInfo;
    }

    private static final class InstanceHolder {

        private static final PushInfoHolder INSTANCE = new PushInfoHolder();
    }

    public static class PushEvent extends Message2<String>{
        public PushEvent(String data) {
            super(-1, data);
        }

    }
}
