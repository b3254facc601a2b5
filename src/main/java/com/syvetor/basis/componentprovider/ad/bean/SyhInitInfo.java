package com.syvetor.basis.componentprovider.ad.bean;

/**
 * What the syh ad service is initialised with.
 */
public class SyhInitInfo {
}
