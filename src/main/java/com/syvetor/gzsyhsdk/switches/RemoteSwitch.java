package com.syvetor.gzsyhsdk.switches;

/**
 * The ad layer's remote switches. Nothing in the tree receives them from the server, so they stay in
 * their off state: the primary and secondary paths are off and loading is not disabled.
 */
public class RemoteSwitch {

    private static volatile boolean primaryEnabled;
    private static volatile boolean secondaryEnabled;
    private static volatile boolean loadDisabled;

    public static boolean isPrimaryEnabled() {
        return primaryEnabled;
    }

    public static boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    public static boolean isLoadDisabled() {
        return loadDisabled;
    }
}
