/*
 * Builds fresh lists of DetectItem for the detection screens, with one idle item per configured
 * name in array order. Each call returns a new ArrayList, so callers can change its items without
 * affecting later lists.
 */
package com.syvetor.wifi.review;

import java.util.ArrayList;
import java.util.List;

public class DetectItemFactory {
    private static final String[] PRIMARY_NAMES = {};
    private static final String[] SECONDARY_NAMES = {};

    public static List<DetectItem> createPrimaryItems() {
        List<DetectItem> items = new ArrayList<>();
        for (String name : PRIMARY_NAMES) {
            items.add(new DetectItem(name, DetectItem.State.STATE_IDLE));
        }
        return items;
    }

    public static List<DetectItem> createSecondaryItems() {
        List<DetectItem> items = new ArrayList<>();
        for (String name : SECONDARY_NAMES) {
            items.add(new DetectItem(name, DetectItem.State.STATE_IDLE));
        }
        return items;
    }
}
