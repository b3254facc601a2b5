/*
 * Contract for a view component in a feed. An implementer builds its View inside a given
 * container, binds data for each position, wires up clickable views, takes extra key-value data
 * and frees its resources in release. IndexCallback carries index changes back from
 * bindClickableView, and Lifecycle carries show, close, pause and resume signals.
 */
package com.syvetor.basis.componentprovider.thridggsdk.feed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface FeedViewListener {

    interface IndexCallback {
        void onIndexChanged(int index);
    }

    interface Lifecycle {
        void onShow();

        void onClose();

        void pause();

        void resume();
    }

    void renderView(Map<String, Object> extra);

    View createView(ViewGroup container);

    void bindItem(int position, @Nullable Map<String, Object> adInfo);

    void bindClickableView(View rootView, List<String> reporterIds, int clickPos, int index, IndexCallback cb, Map<String, Object> adInfo);

    void setExtras(Map<String, Object> extras);

    void updateData(@Nullable Map<String, Object> extras);

    void release();

}
