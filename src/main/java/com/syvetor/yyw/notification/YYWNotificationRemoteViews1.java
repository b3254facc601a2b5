/*
 * Builds a notification RemoteViews with left and right buttons and a bottom padding view. The
 * constructor creates PendingIntents that open YYWNotificationPolytechnicActivity, each with its
 * own action, and attaches them to the buttons. It then sets the padding view from
 * NotificationSettings. bindContent repeats only the padding step and reports an empty action.
 */
package com.syvetor.yyw.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.NotificationSettings;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class YYWNotificationRemoteViews1 extends IYYWNotificationRemoteViews {
    static final String remoteActionPrimary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    static final String remoteActionSecondary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    static final String remoteActionTertiary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public YYWNotificationRemoteViews1(Context context) {
        super(context.getPackageName(), R.layout.hh_yyw_notification_view_1);

        // Each PendingIntent gets its own action and a request code from that action's hash, so
        // the system keeps them apart instead of letting FLAG_UPDATE_CURRENT merge them into one.
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setClass(AppContext.getContext(), YYWNotificationPolytechnicActivity.class);
        int requestCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).hashCode();
        // The two hook calls surround getActivity: the first receives the Intent before it is
        // wrapped, and the second also receives the PendingIntent that was created.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.iv_l_btn, pendingIntent);

        Intent secondaryIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        secondaryIntent.setClass(AppContext.getContext(), YYWNotificationPolytechnicActivity.class);
        int secondaryRequestCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, secondaryRequestCode, secondaryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent secondaryPendingIntent = PendingIntent.getActivity(context, secondaryRequestCode, secondaryIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(secondaryPendingIntent, context, secondaryRequestCode, secondaryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.iv_l_btn, secondaryPendingIntent);

        // The right button's intent is built the same way, with its own action and request code.
        Intent tertiaryIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tertiaryIntent.setClass(AppContext.getContext(), YYWNotificationPolytechnicActivity.class);
        int tertiaryRequestCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, tertiaryRequestCode, tertiaryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent tertiaryPendingIntent = PendingIntent.getActivity(context, tertiaryRequestCode, tertiaryIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(tertiaryPendingIntent, context, tertiaryRequestCode, tertiaryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.iv_r_btn, tertiaryPendingIntent);

        // setInt calls the padding view's method named by the decrypted string. It passes
        // View.GONE when shouldHidePadding() is true and View.VISIBLE otherwise, so the setting
        // decides whether the padding view takes space.
        if (NotificationSettings.shouldHidePadding()) {
            setInt(R.id.b_padding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), View.GONE);
        } else {
            setInt(R.id.b_padding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), View.VISIBLE);
        }
    }

    @Override
    public void bindContent(Callback<String> doAfter) {
        // The setting is read again on every bind, so a change made after construction shows at
        // the next refresh without rebuilding the views.
        if (NotificationSettings.shouldHidePadding()) {
            setInt(R.id.b_padding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), View.GONE);
        } else {
            setInt(R.id.b_padding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), View.VISIBLE);
        }

        // This view has no per-bind action, so the callback gets an empty string rather than null.
        doAfter.accept("");
    }
}
