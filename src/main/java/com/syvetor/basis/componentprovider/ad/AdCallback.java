package com.syvetor.basis.componentprovider.ad;

/**
 * Listens to an ad's events; subclasses override the events they care for.
 */
public abstract class AdCallback {
}
