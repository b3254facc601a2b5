package com.syvetor.basis.componentprovider.ad.bean;

/**
 * What a popup listener is told when a popup shows.
 */
public class ShowInfo {
}
