package com.syvetor.basis.componentprovider.web;

/**
 * Web pages that the yyw service provides.
 */
public interface WebProvider {
}
