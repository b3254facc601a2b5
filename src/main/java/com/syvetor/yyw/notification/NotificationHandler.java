/*
 * Common contract for notification helpers: set up, register, hide, update, refresh state, and
 * expose the channel each one posts to.
 */
package com.syvetor.yyw.notification;

import com.syvetor.basis.notification.NotificationChannelBean;

public interface NotificationHandler {
    void init();
    void register();
    void hide();

    /**
     * 更新通知
     */
    void update();

    /**
     * 状态变更
     */
    void refreshState();
    NotificationChannelBean getChannel();
}
