/*
 * Gates Android runtime permission requests behind a once-per-24-hours throttle. While a system
 * request is pending it shows an on-screen tip, and when a request is throttled or denied quickly
 * it shows a dialog leading to the app's settings page. One lazily created instance keeps the last
 * request times: one only in memory, one loaded from an AppKvManager store at construction, and
 * per-permission times read straight from that store. Each request path returns through the
 * granted callback if the permission is already held; otherwise it either takes the throttled
 * branch or records the time, shows the tip and runs a PermissionUtils request whose callbacks
 * hide the tip before calling back.
 */
package com.syvetor.basis.permission.standard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

/**
 * 权限管理类
 */
public class PermissionManager {

    private interface PermissionStrings {
        String STRING_VALUE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private static final String PREFS_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    // 权限申请间隔时间 24H
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    // 权限申请时间，仅保存在内存中
    private long lastTipTime;

    // 权限申请时间，创建时从本地存储读取
    private long lastDeniedTime;

    /**
     * showTip and hideTip both go through this one object, so a hideTip from any request's
     * callback dismisses whatever tip is current.
     */
    private final TipState tipState = new TipState();

    /**
     * Private, so Holder.INSTANCE is the only instance; the persisted time is read once,
     * defaulting to 0 (never requested) when the key is absent.
     */
    private PermissionManager() {
        lastDeniedTime = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * The instance is built on first call through the holder class, whose static initialization
     * the JVM runs once and thread-safely.
     */
    public static PermissionManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 申请权限，带提示
     * @param context 上下文
     * @param tipContent 权限提示内容
     * @param onPermissionGrantedRunnable 权限已获取成功或申请成功的回调
     * @param onPermissionDeniedRunnable 权限申请失败的回调
     */
    public void requestPermissionWithTip(final Context context, final String tipContent, final Runnable onPermissionGrantedRunnable, final Runnable onPermissionDeniedRunnable) {
        // If the permissions are already held, only the granted callback runs, with no tip and no
        // time recorded. Both runnables must be non-null, since every path calls one of them
        // unguarded.
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            onPermissionGrantedRunnable.run();
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so either falls back to the default text.
        final String actualTipContent = TextUtils.isEmpty(tipContent) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : tipContent;

        // Example: last request at T, new call at T+3h gives 10,800,000 < 86,400,000, so the
        // system prompt is skipped; the denied callback runs first and the settings dialog
        // follows.
        if (lastTipTime != 0 && System.currentTimeMillis() - lastTipTime < ONE_DAY_MILLIS) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            onPermissionDeniedRunnable.run();
            showGoToSettingsDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context, actualTipContent);
            return;
        }

        // Recording before the request means the next call within a day is throttled whatever this
        // request's outcome.
        recordRequestTime(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        showTip(actualTipContent);

        // Start time for the 500 ms test in onDenied.
        final long requestStartTime = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                .rationale((activity, callback) -> callback.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        // The tip is hidden before the caller's callback runs, in both branches.
                        hideTip();
                        onPermissionGrantedRunnable.run();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permanentDenied, @NonNull List<String> otherDenied) {
                        hideTip();
                        boolean hasPermanentDenied = !permanentDenied.isEmpty();
                        boolean hasOtherDenied = !otherDenied.isEmpty();
                        // Example: request at 1,000 ms and denial at 1,300 ms gives 300 < 500, so
                        // with both lists non-empty the settings dialog is shown; a denial at
                        // 2,000 ms skips it. The denied callback runs either way, after the
                        // dialog.
                        boolean isSettingsScreen = System.currentTimeMillis() - requestStartTime < 500;
                        // 500毫秒内就返回拒绝结果时，引导用户去设置界面
                        if (hasPermanentDenied && hasOtherDenied && isSettingsScreen) {
                            showGoToSettingsDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context, actualTipContent);
                        }
                        onPermissionDeniedRunnable.run();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }


    /**
     * Public counterpart of showTip; every request callback also calls it.
     */
    public void hideTip() {
        tipState.dismiss();
    }

    public void requestPermission(final Context context,
             final String permission,
             final String permissionName,
             final Runnable onPermissionGrantedRunnable,
             final Runnable onPermissionDeniedRunnable) {
        // Single-permission path; its throttle reads the stored time for this permission string,
        // so unlike requestPermissionWithTip it survives restarts.
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(permission))) {
            onPermissionGrantedRunnable.run();
            return;
        }

        // permissionName is inserted twice between fixed fragments; a null name would be appended
        // as "null" by string concatenation.
        final String tipContent = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                permissionName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                permissionName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        long lastRequestDirectTipTime = getLastRequestTime(permission);
        if (lastRequestDirectTipTime != 0 && System.currentTimeMillis() - lastRequestDirectTipTime < ONE_DAY_MILLIS) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            onPermissionDeniedRunnable.run();
            showGoToSettingsDialog(
                    permissionName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + permissionName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    context, tipContent);
            return;
        }

        recordRequestTime(permission);
        showTip(tipContent);

        final long requestStartTime = System.currentTimeMillis();
        // requestStartTime is taken before the post, so the 500 ms window in doRequestPermission
        // also counts any time the posted task waits before running.
        ThreadHelper.postAlwaysToMain(() -> doRequestPermission(permission, onPermissionGrantedRunnable, requestStartTime, permissionName, context, tipContent, onPermissionDeniedRunnable));
    }

    /**
     * Same callback handling as requestPermissionWithTip, with the dialog title and toast text
     * built around permissionName.
     */
    private void doRequestPermission(String permission, final Runnable onPermissionGrantedRunnable, final long requestStartTime, String permissionName, final Context context, final String tipContent, final Runnable onPermissionDeniedRunnable) {
        PermissionUtils.permission(permission)
                .rationale((activity, callback) -> callback.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        hideTip();
                        onPermissionGrantedRunnable.run();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permanentDenied, @NonNull List<String> otherDenied) {
                        hideTip();
                        boolean hasPermanentDenied = !permanentDenied.isEmpty();
                        boolean hasOtherDenied = !otherDenied.isEmpty();
                        if (hasPermanentDenied && hasOtherDenied && System.currentTimeMillis() - requestStartTime < 500) {
                            showGoToSettingsDialog(
                                    permissionName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + permissionName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    context, tipContent);
                        }
                        onPermissionDeniedRunnable.run();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    public void showTip(String tipContent) {
        tipState.show(tipContent);
    }

    /**
     * Like requestPermissionWithTip, but its throttle uses lastDeniedTime, which is loaded from
     * the store at construction and so persists across restarts; the request is posted through
     * ThreadHelper as in requestPermission.
     */
    public void requestPermissionSimple(final Context context,
                                        final String tipContent,
                                        final Runnable onPermissionGrantedRunnable,
                                        final Runnable onPermissionDeniedRunnable) {
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            onPermissionGrantedRunnable.run();
            return;
        }

        final String actualTipContent = TextUtils.isEmpty(tipContent) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : tipContent;

        // 24小时内已申请过则不再申请权限，直接弹窗引导到设置界面
        if (lastDeniedTime != 0 && System.currentTimeMillis() - lastDeniedTime < ONE_DAY_MILLIS) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            onPermissionDeniedRunnable.run();
            showGoToSettingsDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context, actualTipContent);
            return;
        }

        recordRequestTime(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        showTip(actualTipContent);

        final long requestStartTime = System.currentTimeMillis();
        ThreadHelper.postAlwaysToMain(() -> requestPermissionWithDialog(onPermissionGrantedRunnable, requestStartTime, context, actualTipContent, onPermissionDeniedRunnable));
    }

    /**
     * Request body for requestPermissionSimple; a denial leads to the settings dialog only when
     * both lists are non-empty and the result came within 500 ms.
     */
    private void requestPermissionWithDialog(final Runnable onPermissionGrantedRunnable,final long requestStartTime,final Context context, final String tipContent, final Runnable onPermissionDeniedRunnable) {
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                .rationale((activity, callback) -> callback.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        hideTip();
                        onPermissionGrantedRunnable.run();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permanentDenied, @NonNull List<String> otherDenied) {
                        hideTip();
                        boolean hasPermanentDenied = !permanentDenied.isEmpty();
                        boolean hasOtherDenied = !otherDenied.isEmpty();

                        if (hasPermanentDenied && hasOtherDenied && System.currentTimeMillis() - requestStartTime < 500) {
                            showGoToSettingsDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context, tipContent);
                        }
                        onPermissionDeniedRunnable.run();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    /**
     * 显示去设置界面的弹窗
     * @param title 弹窗标题
     * @param toastText 跳转到系统设置页时的提示文字
     * @param context 上下文（Activity）
     * @param tipContent 弹窗内容
     */
    private void showGoToSettingsDialog(
            final String title,
            final String toastText,
            final Context context,
            final String tipContent) {
        // The confirm action shows the toast, then opens a system screen for this app's package;
        // the cancel action does nothing.
        new TipDialog(context).showTip(title, tipContent, () -> {
            ToastUtils.show(context, toastText);
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        },() -> {});
    }

    /**
     * 记录权限申请时间
     * @param permission 权限类型
     */
    public void recordRequestTime(String permission) {
        // The store entry keyed by the permission string is written on every call; the in-memory
        // fields change only for two specific keys, checked in order so the first match wins.
        long currentTime = System.currentTimeMillis();
        AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).putLong(permission, currentTime);
        
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(permission)) {
            lastTipTime = currentTime;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(permission)) {
            lastDeniedTime = currentTime;
        }
    }

    /**
     * 获取指定权限的最后申请时间
     * @param permission 权限类型
     * @return 最后申请时间的时间戳，如果未申请过则返回0
     */
    public long getLastRequestTime(String permission) {
        // Returns 0 for a permission never recorded, which the callers' != 0 checks treat as not
        // throttled.
        return AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getLong(permission, 0);
    }

    /**
     * Loaded only when getInstance first reads INSTANCE, which makes the singleton lazy.
     */
    private static class Holder {
        private static final PermissionManager INSTANCE = new PermissionManager();
    }
}
