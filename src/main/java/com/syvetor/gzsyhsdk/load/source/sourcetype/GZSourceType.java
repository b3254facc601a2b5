package com.syvetor.gzsyhsdk.load.source.sourcetype;

/**
 * The ad sources a placement can be filled from. getName() is what the server's ad config names the
 * source by (adSource); anything but TO_BID's name is read as GRO_MORE (AdLoader.PlacementInfo.fromResponse).
 */
public enum GZSourceType {
    GRO_MORE("GroMore"),
    TO_BID("ToBid");

    private final String name;

    GZSourceType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
