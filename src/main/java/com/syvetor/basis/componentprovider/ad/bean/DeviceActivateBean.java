package com.syvetor.basis.componentprovider.ad.bean;

/**
 * The result of a device activation, handed to the yyw service.
 */
public class DeviceActivateBean {
}
