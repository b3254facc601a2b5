/*
 * A stateless singleton zero-argument function: invoking INSTANCE calls
 * RedPocketOverlay.GestureHandler.access$8200 and returns null.
 */
package com.syvetor.yyw.wallpager;

import kotlin.jvm.functions.Function0;

public final class BallResetCallback implements Function0 {
    public static final BallResetCallback INSTANCE = new BallResetCallback();

    @Override
    public final Object invoke() {
        RedPocketOverlay.GestureHandler.access$8200();
        return null;
    }

    private BallResetCallback() {
    }
}
