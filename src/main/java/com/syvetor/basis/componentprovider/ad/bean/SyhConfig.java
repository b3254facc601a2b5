package com.syvetor.basis.componentprovider.ad.bean;

/**
 * The syh ad service's configuration.
 */
public class SyhConfig {
}
