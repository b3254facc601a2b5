package com.syvetor.basis.componentprovider.yyw.bean;

/**
 * Business information that the yyw business service loads.
 */
public class BusinessInfo {
}
