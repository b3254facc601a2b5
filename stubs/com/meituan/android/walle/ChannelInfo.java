// Stand-in for Walle's ChannelInfo (com.meituan.android.walle; not served): the channel that a channel-packed APK
// carries.
package com.meituan.android.walle;

public class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
