/*
 * Plain data holder for a Weixin login result: tokens, user identifiers and profile fields, all
 * kept as public String fields with no validation.
 */
package com.syvetor.basis.componentprovider.account.weixin;

public class WeixinLoginBean {

    /**
     * 微信授权登录accessToken
     */
    public String accessToken;

    /**
     * 授权令牌，
     */
    public String refreshToken;

    /**
     * 微信用户唯一标识openID
     */
    public String openId;

    /**
     * 用户在开放平台的唯一标识符
     */
    public String unionId;

    /**
     * 微信用户昵称
     */
    public String nickname;

    /**
     * 	普通用户性别
     */
    public String sex;

    /**
     * 普通用户个人资料填写的省份
     */
    public String province;

    /**
     * 普通用户个人资料填写的城市
     */
    public String city;

    /**
     * 国家
     */
    public String country;

    /**
     * 用户头像URL
     */
    public String headImgUrl;

    /**
     * Stored as text, so callers must convert it before using it as a number.
     */
    public String expiresIn;
}
