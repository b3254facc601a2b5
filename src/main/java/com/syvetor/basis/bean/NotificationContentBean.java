/*
 * Mutable holder for one notification's title and text, both set by the constructor.
 */
package com.syvetor.basis.bean;

/**
 * 一条通知的标题与正文
 */
public class NotificationContentBean {
    public String title;
    public String text;

    public NotificationContentBean(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
