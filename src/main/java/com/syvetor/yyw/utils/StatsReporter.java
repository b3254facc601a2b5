/*
 * Sends one of three preset analytics events through the component manager's stat provider. Each
 * event carries a tag from resolveSourceTag: PRESET_EVENT_4 when AppStore reports a valid cache,
 * PRESET_EVENT_5 otherwise.
 */
package com.syvetor.yyw.utils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.model2.KeyValue;
import com.syvetor.basis.utils.AppStore;

public class StatsReporter {
    public static void reportPrimaryEvent() {
        String source = resolveSourceTag();
        ComponentManager.ComponentAccessor.getInstance().getStatProvider().track(new KeyValue(KeyValue.PRESET_EVENT_1, source));
    }

    public static void reportSecondaryEvent() {
        String source = resolveSourceTag();
        ComponentManager.ComponentAccessor.getInstance().getStatProvider().track(new KeyValue(KeyValue.PRESET_EVENT_2, source));
    }

    private static String resolveSourceTag() {
        // Evaluated on each report, so the tag reflects the cache state at the moment the event is
        // sent.
        return AppStore.getInstance().hasValidCache() ? KeyValue.PRESET_EVENT_4 : KeyValue.PRESET_EVENT_5;
    }

    public static void reportTertiaryEvent() {
        String source = resolveSourceTag();
        ComponentManager.ComponentAccessor.getInstance().getStatProvider().track(new KeyValue(KeyValue.PRESET_EVENT_3, source));
    }
}
