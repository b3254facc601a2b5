/*
 * Holds a user group and its timeout; both fields are boxed Integers and may be null.
 */
package com.syvetor.basis.bean;

/**
 * 首个开屏的超时配置：哪个用户分组等多少秒
 */
public class FirstSplashTimeoutBean {

    public Integer userGroup;

    public Integer timeout;
}
