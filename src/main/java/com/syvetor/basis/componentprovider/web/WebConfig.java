package com.syvetor.basis.componentprovider.web;

/**
 * A module's JS bridge for its web pages (the modules' web services hand it out). Its page hooks come
 * with the DSBridge stand-in, which this build doesn't hold yet.
 */
public interface WebConfig {
}
