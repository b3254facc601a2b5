/*
 * Debug screen that shows an ad through a loader handed in by the static mYGAdHolder field. A
 * caller sets mYGAdHolder, then calls start with a placement id. onCreate wraps the layout's ad
 * container and that id in LoadParams and passes them to showInBackground. onDestroy calls
 * scheduleDispatch and clears the field, so each stored loader serves one screen. If mYGAdHolder
 * is null when the screen opens, no ad is requested.
 */
package com.syvetor.gzsyhsdk.debug.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.vipgift.StringDecryptor;

public class FeedTestActivity extends AppCompatActivity {
    /**
     * Static and shared by every instance, so it must be set before start is called and is nulled
     * again in onDestroy.
     */
    public static AdLoader mYGAdHolder;

    public static void start(Context context, String placementId) {
        Intent intent = new Intent(context, FeedTestActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placementId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz_syh_sdk_feed_activity_test);

        String placementId = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        FrameLayout frameLayout = findViewById(R.id.fl_ad_container);
        AdLoader.LoadParams loadParams = new AdLoader.LoadParams();
        loadParams.context = this;
        loadParams.container = frameLayout;
        loadParams.placementId = placementId;
        if (mYGAdHolder != null) {
            mYGAdHolder.showInBackground(this, loadParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mYGAdHolder != null) {
            mYGAdHolder.scheduleDispatch();
            mYGAdHolder = null;
        }
    }
}
