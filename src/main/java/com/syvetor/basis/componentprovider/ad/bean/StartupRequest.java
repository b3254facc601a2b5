package com.syvetor.basis.componentprovider.ad.bean;

/**
 * What the program's start asks the ComponentManager to load with.
 */
public class StartupRequest {

    public boolean debuggable;

    public String debugInfo;

    public LoadOptions options;
}
