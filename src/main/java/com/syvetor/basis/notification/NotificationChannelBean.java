/*
 * A value holding a notification channel's id and name. Equality and the hash code cover both
 * fields, and two null fields count as equal.
 */
package com.syvetor.basis.notification;

public class NotificationChannelBean {

    public final String channelId;

    public final String channelName;

    public NotificationChannelBean(String pushChannelId, String pushChannelName) {
        channelId = pushChannelId;
        channelName = pushChannelName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotificationChannelBean)) return false;

        NotificationChannelBean other = (NotificationChannelBean) obj;

        if (channelId != null ? !channelId.equals(other.channelId) : other.channelId != null)
            return false;
        if (channelName != null ? !channelName.equals(other.channelName) : other.channelName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. For id "a" and a null name the result is "a".hashCode() * 31,
        // the same for every bean holding that pair.
        int result = channelId != null ? channelId.hashCode() : 0;
        result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
        return result;
    }
}
