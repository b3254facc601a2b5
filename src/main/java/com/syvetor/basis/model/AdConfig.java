/*
 * Immutable holder for one ad flag, set only through the constructor.
 */
package com.syvetor.basis.model;

/**
 * 跟广告有关的
 */
public class AdConfig {

    public final boolean overlayAd;

    public AdConfig(boolean overlayAd) {
        this.overlayAd = overlayAd;
    }

}
