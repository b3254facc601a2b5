package com.syvetor.basis.componentprovider.ad.bean;

/**
 * What the ad service is set up with.
 */
public class SceneAdParams {

    public Class<?> mainActivityClass;
}
