/*
 * Decides at startup whether to show the privacy agreement dialog, and tracks the agreement, a
 * cached device id and an android-id flag. start checks an existing interception, then an earlier
 * agreement, then the activity channel from ActivateManager. With no channel it first fetches a
 * prejudge result and continues in handlePrejudge. Dialog paths go through showActivateFlow, which
 * asks AccountRestrictionManager whether the app is usable. The device id lives in an MMKV store.
 */
package com.syvetor.gzsyhsdk.activate;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.activate.restriction.AccountRestrictionManager;
import com.syvetor.gzsyhsdk.activate.restriction.StatusCallback;
import com.syvetor.gzsyhsdk.common.UniqueIdGenerator;
import com.syvetor.gzsyhsdk.core.SdkConfig;
import com.syvetor.gzsyhsdk.core.SdkEntry;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.PrivacyAgreementDialog;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.RevokePrivacyPolicyDialog;
import com.syvetor.gzsyhsdk.module.logout.LogoutTipActivity;
import com.syvetor.gzsyhsdk.device.StatusListener;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class PrivacyManager {
    private ActivateManager prejudgeManager;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile PrivacyManager instance;

    private boolean androidIdDisabled = false;

    /**
     * Starts from AppStore's dialog-shown state and becomes true on agreement. While it is true,
     * start goes straight to onError and needShowPrivacy returns false.
     */
    private boolean skipPrivacyPrompt;
    private String cachedAccountId;
    private String cachedDeviceId;


    private MMKV kvStore;


    private PrivacyManager() {
        this.prejudgeManager = ActivateManager.getInstance();
        this.kvStore = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.skipPrivacyPrompt = AppStore.getInstance().isPrivacyDialogShown();
        this.cachedAccountId = kvStore.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    public void onLaunch(Activity activity) {
    }

    public void start(Activity activity, StatusListener callback) {
        // Every path that finishes without a dialog calls callback.onError(), including the
        // already-agreed path, so callers cannot treat onError as a failure signal alone.
        boolean hasIntercepted = AccountRestrictionManager.getInstance().getHasIntercepted();
        if (hasIntercepted) {
            AccountRestrictionManager.getInstance().bindActivity(activity, callback);
        } else {
            if (skipPrivacyPrompt) {
                callback.onError();
            } else {
                // With a channel already known, a channel listed in the config tags or a non-zero
                // retryCount shows the dialog. Otherwise a nature channel shows it, and any other
                // channel is marked agreed with no dialog.
                if (!TextUtils.isEmpty(prejudgeManager.getActivityChannel())) {
                    if (isNeedPrejudge()) {
                        if (prejudgeManager.isNatureChannel()) {
                            showActivateFlow(activity, callback);
                        } else {
                            markPrivacyAgreed();
                            callback.onError();
                        }
                    } else {
                        showActivateFlow(activity, callback);
                    }

                } else {
                    // Without a channel, the decision waits for the prejudge result and applies
                    // the same rules, using nature.isEnabled() in place of the nature-channel
                    // flag.
                    prejudgeManager.getPrejudge(nature -> handlePrejudge(activity, callback, nature), false);
                }
            }
        }
    }

    private void markPrivacyAgreed() {
        // Sets the in-memory flag and also calls AppStore.enableDefaultFlag(), so later calls to
        // start in this process skip the prompt.
        skipPrivacyPrompt = true;
        AppStore.getInstance().enableDefaultFlag();
    }


    private void showActivateFlow(Activity activity, StatusListener listener) {
        AccountRestrictionManager.getInstance().checkOperationAllowed(new StatusCallback() {
            @Override
            public void onCancelled() {

            }
            @Override
            public void onComplete(boolean isAppUnusable) {
                if (isAppUnusable) {
                    AccountRestrictionManager.getInstance().bindActivity(activity, listener);
                } else {
                    PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                    // The listener gets 0 when the dialog opens, then either 1 followed by onError
                    // on agreement, or 2 from the second callback.
                    listener.onResult(0);
                    dialog.showWithCallbacks(new Runnable() {
                        @Override
                        public void run() {
                            markPrivacyAgreed();
                            updateAndroidIdState(false, true);
                            listener.onResult(1);
                            listener.onError();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(2);
                        }
                    });
                }
            }
        });
    }

    public void updateAndroidIdState(boolean disabled, boolean isTriggerPrejudge) {
        // A prejudge is requested only when the flag changes from true to false, isTriggerPrejudge
        // is set and ActivateManager reports no earlier activation. For example, the agreement
        // path passes (false, true), which fetches a prejudge only if androidIdDisabled was true
        // before. The result callback is empty.
        boolean previousState = androidIdDisabled;
        androidIdDisabled = disabled;
        if (previousState && !disabled && isTriggerPrejudge) {
            if (!ActivateManager.getInstance().wasActivated()) {
                ActivateManager.getInstance().getPrejudge(nature -> {
                }, true);
            }

        }
    }

    public String getDeviceId() {
        // Reads the stored id. If it is missing or empty, a new one is generated with
        // UniqueIdGenerator and stored, so later calls return the same id until the entry is
        // cleared.
        cachedDeviceId = kvStore.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = UniqueIdGenerator.generateUniqueId();
            kvStore.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cachedDeviceId);
        }
        return cachedDeviceId;
    }

    /**
     * Returns the agreement flag, not whether a prejudge request has finished.
     */
    public boolean isPrejudgeDone() {
        return skipPrivacyPrompt;
    }

    public void showRevokeDialog(Activity activity) {
        RevokePrivacyPolicyDialog.launch(activity, () -> {
        }, new Runnable() {
            @Override
            public void run() {
                logoutAndExit(activity);
            }
        });
    }

    private void logoutAndExit(Activity activity) {
        // Clears one stored value, logs out, resets the interception state and finishes all
        // activities. Then, 100 ms later on the main thread, it clears the AppStore flag and ends
        // the process, so the finish requests are queued before the exit.
        kvStore.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        AccountRestrictionManager.getInstance().setHasIntercepted(false);
        AccountRestrictionManager.getInstance().handleActivityResult(false);
        ActivityUtils.finishAllActivities();
        ThreadHelper.postToMainDelayed(() -> {
                    AppStore.getInstance().disableFlag();
                    System.exit(0);
                }
                ,100);
    }

    private void handlePrejudge(Activity activity, StatusListener callback, PrejudgeNatureBean nature) {
        if (isNeedPrejudge()) {
            if (nature.isEnabled()) {
                showActivateFlow(activity, callback);
            } else {
                markPrivacyAgreed();
                callback.onError();
            }
        } else {
            showActivateFlow(activity, callback);
        }
    }

    public boolean isNeedPrejudge() {
        SdkConfig config = SdkEntry.getConfig();
        // Starts as true, and a null config keeps it true. A current channel equal to any config
        // tag sets it false, and a non-zero retryCount sets it false whatever the tags. For
        // example, tags [a, b] with channel b gives false.
        boolean needPrejudge = true;
        if (config != null) {
            List<String> noPrejudgeTags;
            if (config.tags != null && !TextUtils.isEmpty(prejudgeManager.getActivityChannel())) {
                noPrejudgeTags = config.tags;
                for (String tag : noPrejudgeTags) {
                    if (prejudgeManager.getActivityChannel().equals(tag)) {
                        needPrejudge = false;
                        break;
                    }
                }
            }
            if (config.retryCount != 0) {
                needPrejudge = false;
            }
        }
        return needPrejudge;
    }


    public boolean isAndroidIdDisabled() {
        return androidIdDisabled;
    }

    public boolean needShowPrivacy(PrejudgeNatureBean natureBean) {

        // Follows the same rules as handlePrejudge: no prompt after agreement. Otherwise the
        // dialog is needed when prejudge is off or the nature result is enabled.
        if (skipPrivacyPrompt) {
            return false;
        } else {
            if (isNeedPrejudge()) {
                return natureBean.isEnabled();

            } else {
                return true;
            }
        }
    }
}
