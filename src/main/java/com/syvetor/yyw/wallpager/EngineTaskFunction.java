/*
 * Stateless singleton Kotlin Function0 whose invoke runs WallpaperController.Engine.runTask and
 * returns null.
 */
package com.syvetor.yyw.wallpager;

import kotlin.jvm.functions.Function0;

public final class EngineTaskFunction implements Function0 {
    public static final EngineTaskFunction INSTANCE = new EngineTaskFunction();

    private EngineTaskFunction() {
    }

    @Override
    public final Object invoke() {
        WallpaperController.Engine.runTask();
        return null;
    }
}
