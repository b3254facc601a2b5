/*
 * Stand-in for Umeng Share's com.umeng.socialize.bean.SHARE_MEDIA (not served): the platforms the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
