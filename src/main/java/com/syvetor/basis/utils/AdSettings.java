package com.syvetor.basis.utils;

/**
 * The ad settings the pages read: whether a reward ad is shown even when not loaded in time and whether
 * ads are preloaded. Nothing in the tree sets them, so they keep their defaults (off).
 */
public class AdSettings {

    private static final AdSettings INSTANCE = new AdSettings();

    private boolean forceShow;
    private boolean preloadEnabled;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }
}
