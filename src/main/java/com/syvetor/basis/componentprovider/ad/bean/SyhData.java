package com.syvetor.basis.componentprovider.ad.bean;

/**
 * The syh ad service's data.
 */
public class SyhData {
}
