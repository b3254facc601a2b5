package com.bytedance.sdk.component.panglearmor.stub;

/**
 * 空实现的占位类。
 */
public class PanglePlaceholder {
}
