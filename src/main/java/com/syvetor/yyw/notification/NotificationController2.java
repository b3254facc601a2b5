/*
 * Every method has an empty default, and both getters return null. An implementation overrides
 * only the calls it needs, and calling any other is a no-op. Callers of getChannel and
 * getChannelInfo must handle null.
 */
package com.syvetor.yyw.notification;

import com.syvetor.basis.notification.NotificationChannelBean;

/**
 * NotificationController 管理的各类通知。每类只实现它用到的动作，其余为空。
 */
public interface NotificationController2 {
    default void init() {
    }

    default void update() {
    }

    default void register() {
    }

    default NotificationChannelBean getChannel() {
        return null;
    }

    default void release() {
    }

    default void refresh() {
    }

    default void scheduleNotification() {
    }

    default void clear() {
    }

    default void registerChannel() {
    }

    default void reschedule() {
    }

    default void refreshCache() {
    }

    default void registerListener() {
    }

    default NotificationChannelBean getChannelInfo() {
        return null;
    }

    default void unregisterListener() {
    }

    default void start() {
    }
}
