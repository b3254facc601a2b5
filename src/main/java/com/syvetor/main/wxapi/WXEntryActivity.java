package com.syvetor.main.wxapi;

/**
 * 微信回调页：微信按 应用包名.wxapi.WXEntryActivity 找到它
 */
public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
