/*
 * Builds and posts Android notifications, creating a channel first on Android O and later.
 * notifyWithChannel and notifyUntagged post a builder the caller made, through the singleton's
 * manager, and ensureChannel creates a missing channel. showNotification fills placeholders in
 * replacement text. It then either uses a custom RemoteViews layout, whose icon IconLoadTask may
 * download before posting, or a standard layout. Each notify call here or in IconLoadListener is
 * followed by PushAutoTrackHelper.onNotify with the same arguments.
 */
package com.syvetor.basis.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.NotificationSettings;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {

    /**
     * These are the msgStyle values. With replacement text, style 1 shows the custom layout with
     * the icon on the right and style 2 with it on the left. Style 3 uses the standard layout
     * without a large icon, and any other value uses the standard layout with one.
     */
    private final int styleOne = 1;
    private final int styleTwo = 2;
    private final int styleThree = 3;

    /**
     * getVoiceUri compares arriveVoice against these two names to pick a bundled sound.
     */
    private final String iphoneVoiceName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String goldVoiceName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * showNotification replaces these placeholders in the replacement title and content with the
     * user name and the app name.
     */
    private final String userNamePlaceholder = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String appNamePlaceholder = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * This manager comes from the first context given to getInstance and serves the cancel,
     * notifyWithChannel and ensureChannel paths. showNotification looks up its own manager from
     * each call's context.
     */
    private final NotificationManager notificationManager;

    // 双重校验锁单例
    private static volatile NotificationHelper mInstance;

    /**
     * getSystemService can return null here, which the cancel methods and ensureChannel check for.
     */
    private NotificationHelper(Context context) {

        notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    }

    /**
     * The double-checked lock with a volatile field creates one instance even under concurrent
     * first calls. Only the first caller's context is used, and the contexts of later calls are
     * ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (NotificationHelper.class) {
                if (mInstance == null) {
                    mInstance = new NotificationHelper(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * A null tag makes notify behave like the untagged notify(id, notification), so
     * cancelNotification(null, id) removes the notification.
     */
    public void notifyUntagged(int notificationId, NotificationChannelBean notificationChannelBean, Notification.Builder builder, boolean mandatoryCoverage, boolean mute) {
        notifyWithChannel(null, notificationId, notificationChannelBean, builder, mandatoryCoverage, mute);
    }

    /**
     * This creates the channel in advance with sound, lights and vibration on. A channel that
     * already exists is left unchanged.
     */
    public void prepareChannel(NotificationChannelBean channelBean) {
        ensureChannel(channelBean, true, false);
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Tag and id must both match the values used when posting. Untagged notifications use a null
     * tag.
     */
    public void cancelNotification(String tag, int notificationId) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, notificationId);
        }
    }

    public void notifyWithChannel(String tag,
                                  int notificationId,
                                  NotificationChannelBean notificationChannelBean,
                                  Notification.Builder builder,
                                  boolean mandatoryCoverage,
                                  boolean mute) {
        // On O and later a notification without an existing channel is not shown, so the channel
        // is created first and its id is set on the builder before build().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel(notificationChannelBean, mandatoryCoverage, mute);
            builder.setChannelId(notificationChannelBean.channelId);
        }

        NotificationManager manager = notificationManager;

        Notification notification = builder.build();
        manager.notify(tag, notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, tag, notificationId, notification);
    }

    /**
     * The channel is created only when the system has no channel with this id. An existing channel
     * keeps its settings, so mute matters only at creation: a channel first made unmuted stays
     * audible when called later with mute true.
     */
    public void ensureChannel(NotificationChannelBean notificationChannelBean, boolean mandatoryCoverage, boolean mute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = notificationManager;
            if (manager == null) {
                return;
            }
            String channelId = notificationChannelBean.channelId;
            String channelName = notificationChannelBean.channelName;

            if (manager.getNotificationChannel(channelId) == null) {
                // IMPORTANCE_HIGH lets the system show these notifications as heads-up.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

                applySoundSettings(mute, notificationChannel);

                notificationManager.createNotificationChannel(notificationChannel);

            }
        }
    }

    /**
     * A null uri leaves the channel's default sound in place. Otherwise the sound plays with
     * notification usage and sonification content type.
     */
    private void setChannelSound(Uri uri, NotificationChannel notificationChannel) {
        if (uri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            notificationChannel.setSound(uri, audioAttributes);
        }
    }


    /**
     * When muted, the channel gets no sound and lights and vibration are disabled. When not muted,
     * it uses the system default notification sound and enables both.
     */
    private void applySoundSettings(boolean mute, NotificationChannel notificationChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mute) {
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[]{});
            } else {
                notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationChannel.setVibrationPattern(new long[]{});
            }
            notificationChannel.enableLights(!mute);
            notificationChannel.enableVibration(!mute);
        }
    }

    /**
     * Replacement text is used only when titleNew and contentNew are both non-empty. Otherwise the
     * original title and content go to the standard layout whatever msgStyle is. arriveVoice must
     * not be null, since getVoiceUri calls equals on it.
     */
    public void showNotification(Context context,
                                 NotificationChannelBean notificationChannelBean,
                                 int notificationId,
                                 PendingIntent pendingIntent,
                                 String title,// 原来的title
                                 String content,// 原来的content
                                 String titleNew,// 需要被替换的title
                                 String contentNew,// 需要被替换的content
                                 int msgStyle,// msg style
                                 String iconUrl, // icon url
                                 String arriveVoice
    ) {
        Uri voiceUri = getVoiceUri(context, arriveVoice);

        if (!TextUtils.isEmpty(titleNew) && !TextUtils.isEmpty(contentNew)) {

            // The default user name is overridden by the value from AppStore when that value is
            // non-empty.
            String userName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String locationValue = AppStore.getInstance().getStoredValue();
            if (!TextUtils.isEmpty(locationValue)) {
                userName = locationValue;
            }
            String appName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            // String.replace swaps every occurrence of the placeholder, not just the first.
            if (titleNew.contains(userNamePlaceholder)) {
                titleNew = titleNew.replace(userNamePlaceholder, userName);
            }
            if (titleNew.contains(appNamePlaceholder)) {
                titleNew = titleNew.replace(appNamePlaceholder, appName);
            }


            if (contentNew.contains(userNamePlaceholder)) {
                contentNew = contentNew.replace(userNamePlaceholder, userName);
            }
            if (contentNew.contains(appNamePlaceholder)) {
                contentNew = contentNew.replace(appNamePlaceholder, appName);
            }

            title = titleNew;
            content = contentNew;
            // The return keeps the standard notification below from also being posted with the
            // same id.
            if (msgStyle == styleOne || msgStyle == styleTwo) {
                showCustomNotification(context, notificationChannelBean, notificationId, pendingIntent, title, content, msgStyle, iconUrl, voiceUri);

                return;
            }
        }


        Notification.Builder builder = createBaseBuilder(context, pendingIntent, voiceUri);
        // Title and content are parsed as HTML, so markup in them is shown as styling rather than
        // as text.
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(content));
        if (msgStyle != styleThree) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }


        // The manager is fetched from this call's context, not taken from the singleton's field.
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Sound settings take effect only when this channel id is first created. Recreating an
        // existing id does not change its sound.
        createChannel(notificationChannelBean, voiceUri, builder, manager);

        Notification notification = builder.build();
        // Notification type 5 adds FLAG_ONGOING_EVENT, so the user cannot swipe the notification
        // away, while FLAG_AUTO_CANCEL still removes it on tap. Assigning the flags replaces any
        // flags build() had set.
        if (NotificationSettings.getNotificationType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        manager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, notificationId, notification);
    }

    /**
     * Only the two known voice names map to a raw-resource URI, built by concatenating decrypted
     * pieces with the package name and the resource id. Any other name returns null, so neither
     * the builder nor the channel gets an explicit sound.
     */
    private Uri getVoiceUri(Context context, String arriveVoice) {
        Uri voiceUri = null;
        if (arriveVoice.equals(iphoneVoiceName)) {
            voiceUri = Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (arriveVoice.equals(goldVoiceName)) {
            voiceUri = Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return voiceUri;
    }

    // 自定义通知
    private void showCustomNotification(Context context,
                                        NotificationChannelBean notificationChannelBean,
                                        int id,
                                        PendingIntent mPendingIntent,
                                        String title,
                                        String content,
                                        int msgStyle,
                                        String iconUrl, Uri voiceUri) {
        // 设置通知栏视图内容
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        // 记录img image
        int imgId = 0;

        // imgId records which ImageView will receive the downloaded icon, and the other image view
        // is hidden. Style 1 uses the right view and style 2 the left.
        switch (msgStyle) {
            case styleOne:
                imgId = R.id.iv_right;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case styleTwo:
                imgId = R.id.iv_left;
                remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
        }

        // isDarkBackground inflates a system layout. Any failure is caught, so the notification is
        // still posted with the custom layout's own colors.
        try {
            if (isDarkBackground(context)) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 创建 通知栏
        Notification.Builder builder = createBaseBuilder(context, mPendingIntent, voiceUri);
        builder.setContent(remoteViews);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        createChannel(notificationChannelBean, voiceUri, builder, notificationManager);

        Notification notification = builder.build();
        // Custom notifications are always ongoing and auto-cancel, whatever the notification type
        // setting says.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        // With a target view and an icon URL, posting waits for IconLoadListener after the
        // download finishes or fails. Otherwise the notification is posted now, provided there is
        // a manager.
        if (imgId != 0 && !TextUtils.isEmpty(iconUrl)) {
            ThreadHelper.postAlwaysToMain(new IconLoadTask(this, context, iconUrl, notificationManager, id, notification, remoteViews, imgId));
        } else {
            if (notificationManager != null) {
                notificationManager.notify(id, notification);
                PushAutoTrackHelper.onNotify(notificationManager, id, notification);
            }
        }
    }

    /**
     * A channel is built with this id on every call. The voice sound is set on it only when
     * voiceUri is not null, and the id is set on the builder so build() includes it.
     */
    private void createChannel(NotificationChannelBean notificationChannelBean, Uri voiceUri, Notification.Builder builder, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = notificationChannelBean.channelId;
            String channelName = notificationChannelBean.channelName;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(voiceUri, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(notificationChannelBean.channelId);
        }
    }

    /**
     * The colored or white small icon is chosen by NotificationSettings. A null voiceUri sets no
     * custom sound. PRIORITY_MAX gives heads-up display before O, and VISIBILITY_PRIVATE hides the
     * content on a secure lock screen from Lollipop on.
     */
    private Notification.Builder createBaseBuilder(Context context, PendingIntent pendingIntent, Uri voiceUri) {
        int notificationIcon;
        if (NotificationSettings.useColorSmallIcon()) {
            notificationIcon = R.drawable.business_app_icon_small;
        } else {
            notificationIcon = R.drawable.business_app_icon_small_white;
        }
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(notificationIcon)
                .setSound(voiceUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * 判断是否是暗色
     */
    private boolean isDarkBackground(Context context) {

        // The background counts as dark when the system's default notification text is not close
        // to black. For example, white text is about 441.7 away from black, beyond the limit of
        // 180, so the title and content colors are overridden.
        int textColor = getDefaultTextColor(context);

        return !(isColorSimilar(Color.BLACK, textColor));


    }

    /**
     * 获取默认文本颜色
     */
    private int getDefaultTextColor(Context context) {
        // An empty builder yields the system's default content layout. From N on it comes from
        // createContentView, and before that from the built notification's contentView.
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews remoteViews;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = builder.createContentView();
        } else {
            remoteViews = notification.contentView;
        }
        // The layout is inflated only to read text colors. The standard title view is used when
        // present, otherwise findTextColor searches the tree.
        ViewGroup localViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(remoteViews.getLayoutId(), null, false);

        int textColor;
        if (localViewGroup.findViewById(android.R.id.title) != null) {
            textColor = ((TextView) localViewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        } else {
            textColor = findTextColor(localViewGroup);
        }

        return textColor;
    }

    /**
     * 判断两个颜色是否相近
     */
    private boolean isColorSimilar(int color1, int color2) {
        // Alpha is forced opaque, and the colors count as similar when their Euclidean RGB
        // distance is below 180. Against black, gray 0x555555 gives about 147.2 and is similar,
        // while 0x808080 gives about 221.7 and is not.
        final int diff = 180;
        //将颜色均不带透明度
        color1 = color1 | 0xFF000000;
        color2 = color2 | 0xFF000000;
        //计算距离
        double distance = Math.sqrt(Math.pow((Color.red(color1) - Color.red(color2)), 2) +
                Math.pow((Color.green(color1) - Color.green(color2)), 2) + Math.pow((Color.blue(color1) - Color.blue(color2)), 2));
        return distance < diff;
    }

    // 广度优先遍历视图树，取最后一个非白色 TextView 的文字颜色
    private int findTextColor(ViewGroup localViewGroup) {
        // 0 is returned when no non-white TextView exists. Made opaque, 0 equals black, so
        // isDarkBackground then reports a light background.
        int textColor = 0;
        LinkedList<ViewGroup> localViewGroups = new LinkedList<>();
        localViewGroups.add(localViewGroup);
        while (localViewGroups.size() > 0) {

            ViewGroup viewGroup = localViewGroups.getFirst();

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if ((viewGroup.getChildAt(i) instanceof ViewGroup)) {
                    localViewGroups.add((ViewGroup) viewGroup.getChildAt(i));
                    continue;
                }
                if (!(viewGroup.getChildAt(i) instanceof TextView)) {
                    continue;
                }

                // Each non-white match overwrites the previous one, so the last one in
                // breadth-first order decides the color.
                if (((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != Color.WHITE) {

                    textColor = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                }

            }

            // The head is removed after its children are queued. remove(Object) drops the first
            // equal element, which is that head.
            localViewGroups.remove(viewGroup);

        }

        return textColor;
    }
}
