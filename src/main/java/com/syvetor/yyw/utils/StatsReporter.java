package com.syvetor.yyw.utils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.model2.KeyValue;
import com.syvetor.basis.utils.AppStore;

public class StatsReporter {
    public static void reportPrimaryEvent() {
        String source = resolveSourceTag();
        ComponentManager.ComponentAccessor.getInstance().getStatProvider().track(new KeyValue(KeyValue.SEPARATOR, source));
    }

    public static void reportSecondaryEvent() {
        String source = resolveSourceTag();
        ComponentManager.ComponentAccessor.getInstance().getStatProvider().track(new KeyValue(KeyValue.SUFFIX, source));
    }

    private static String resolveSourceTag() {
        return AppStore.getInstance().hasValidCache() ? KeyValue.OPEN_BRACE : KeyValue.CLOSE_BRACE;
    }

    public static void reportTertiaryEvent() {
        String source = resolveSourceTag();
        ComponentManager.ComponentAccessor.getInstance().getStatProvider().track(new KeyValue(KeyValue.PREFIX, source));
    }
}
