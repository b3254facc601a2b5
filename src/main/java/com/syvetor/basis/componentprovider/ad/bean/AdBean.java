package com.syvetor.basis.componentprovider.ad.bean;

/**
 * An ad handed to the main business service.
 */
public class AdBean {
}
