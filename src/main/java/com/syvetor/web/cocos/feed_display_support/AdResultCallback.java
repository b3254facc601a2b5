package com.syvetor.web.cocos.feed_display_support;

/**
 * Where FeedDisplayAdBridge sends each ad event of a position, as JSON text for the game page.
 */
public interface AdResultCallback {
    void call(String json);
}
