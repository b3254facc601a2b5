/*
 * Shows a logout notice screen with one of two panels, chosen by a flag and a timestamp read from
 * an MMKV store: a pending panel, where the user can ask to cancel the logout or exit, or a
 * completed panel that only offers exit. start posts work to the main thread, runs the configured
 * LogoutTask class, then launches this activity. onCreate inflates the layout before initView
 * looks up views, sets texts and wires the buttons. Confirming cancellation calls the account
 * service. Success clears the device restriction state and reports true; exit reports false and
 * closes every activity.
 */
package com.syvetor.gzsyhsdk.module.logout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.SessionManager;
import com.syvetor.basis.utils.TextStyleUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.activate.restriction.AccountRestrictionManager;
import com.syvetor.gzsyhsdk.common.DateUtils2;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.core.SdkEntry;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

public class LogoutTipActivity extends BaseActivity {

    /**
     * Panel for the pending state; hidden while the confirm panel is showing.
     */
    private View mLogoutingView;
    private View mLogoutedView;
    /**
     * Confirm panel, swapped with mLogoutingView by the cancel and "think again" buttons.
     */
    private View mCancelConfirmView;

    /**
     * Called by start before the configured task runs.
     */
    public static void logoutOperating(Context context) {
    }

    /**
     * prepareRequest runs before the service call. On success the device state is reset with
     * false, false and 0, the screen finishes, the intercept flag is cleared and true is passed to
     * handleActivityResult. On error only a long toast appears, so the confirm panel stays up for
     * another try.
     */
    private void cancelLogout() {
        SessionManager.getInstance().prepareRequest();
        ComponentManager.ComponentAccessor.getInstance().getAccountService().cancelLogout(
                o -> {
                    AccountRestrictionManager.getInstance().updateDeviceState(false, false,0L);
                    finish();
                    AccountRestrictionManager.getInstance().setHasIntercepted(false);
                    AccountRestrictionManager.getInstance().handleActivityResult(true);
                },
                e -> Toast.makeText(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show()
        );
    }

    /**
     * Back is ignored, so the screen can be left only through exit or a successful cancellation.
     */
    @Override
    public void onBackPressed() {
        // nothing to do ...
    }

    /**
     * Clears the intercept flag and reports false before closing every activity in the app, so the
     * restriction manager learns the outcome first.
     */
    private void exit() {
        AccountRestrictionManager.getInstance().setHasIntercepted(false);
        AccountRestrictionManager.getInstance().handleActivityResult(false);
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    private void initView() {

        mLogoutingView = findViewById(R.id.view_logouting);
        mLogoutedView = findViewById(R.id.view_logouted);
        mCancelConfirmView = findViewById(R.id.view_cancel_confirm);

        final TextView logoutingTitleTv = findViewById(R.id.tv_logouting_title);
        final TextView logoutedTitleTv = findViewById(R.id.tv_logouted_title);
        // This flag picks one of two text sets for the titles, the cancel button and the
        // descriptions. Only the disabled case fills and styles the cancel description.
        boolean isSyh = SdkEntry.getConfig().enabled;
        if (isSyh) {
            logoutingTitleTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            logoutedTitleTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            logoutingTitleTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            logoutedTitleTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final TextView cancelDescTv = findViewById(R.id.tv_cancel_desc);
            cancelDescTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            TextStyleUtils.applyStyle(cancelDescTv);
        }
        // Styling is applied after setText in both branches.
        TextStyleUtils.applyStyle(logoutingTitleTv);
        TextStyleUtils.applyStyle(logoutedTitleTv);

        TextView cancelTitleTv = findViewById(R.id.tv_cancel_confirm_title);
        TextStyleUtils.applyStyle(cancelTitleTv);

        //退出
        findViewById(R.id.btn_logouting_exit).setOnClickListener(v -> {
            exit();
        });

        //取消注销
        final TextView cancelBtn = findViewById(R.id.btn_logouting_cancel);
        if (isSyh) {
            cancelBtn.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            cancelBtn.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        cancelBtn.setOnClickListener(v -> {
            // INVISIBLE rather than GONE keeps each panel's layout space, so swapping panels does
            // not shift the others.
            mLogoutingView.setVisibility(View.INVISIBLE);
            mCancelConfirmView.setVisibility(View.VISIBLE);
        });

        //再想想
        findViewById(R.id.btn_cancel_cancel).setOnClickListener(v -> {
            mLogoutingView.setVisibility(View.VISIBLE);
            mCancelConfirmView.setVisibility(View.INVISIBLE);
        });

        //确认取消
        findViewById(R.id.btn_cancel_ok).setOnClickListener(v -> {
            cancelLogout();
        });

        //退出
        findViewById(R.id.btn_logouted_exit).setOnClickListener(v -> {
            exit();
        });

        // A missing key yields false and 0, so an empty store shows the completed panel with a
        // timestamp of 0.
        MMKV kv = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean isLogout = kv.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        long logoutTime = kv.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        if (isLogout) {
            mLogoutingView.setVisibility(View.VISIBLE);

            // Built as a prefix, the formatted logout time, then branch-specific text. In the
            // pending case a newline puts the last part on a second line.
            StringBuffer buffer = new StringBuffer();
            buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            buffer.append(DateUtils2.formatTimeMillis(logoutTime, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            if (isSyh) {
                buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                buffer.append("\n");
                buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                buffer.append("\n");
                buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            final TextView descTv = findViewById(R.id.tv_logouting_desc);
            descTv.setText(buffer);

        } else {
            mLogoutedView.setVisibility(View.VISIBLE);

            StringBuffer buffer = new StringBuffer();
            buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            buffer.append(DateUtils2.formatTimeMillis(logoutTime, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            if (isSyh) {
                buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            final TextView descTv = findViewById(R.id.tv_logouted_desc);
            descTv.setText(buffer);
        }
    }

    /**
     * Runs the configured logout task on the main thread, then opens this screen.
     *
     * @param context
     */
    public static void start(Context context) {
        // The whole sequence runs inside one posted block, so the task always finishes before the
        // activity starts.
        ThreadHelper.postAlwaysToMain(() -> {
            logoutOperating(context);
            try {
                // The configured class needs a no-argument constructor and must implement
                // LogoutTask. Otherwise newInstance or the cast throws, the catch absorbs it and
                // the screen still opens.
                Class taskClass = SdkEntry.getConfig().moduleClass;
                if (taskClass != null) {
                    ((LogoutTask) taskClass.newInstance()).run();
                }
            } catch (Exception e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                e.getMessage();
            }
            Intent intent = new Intent(context, LogoutTipActivity.class);
            // NEW_TASK is required when context is not an Activity, for example an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView because its findViewById calls need the inflated
        // layout.
        setContentView(R.layout.gz_syh_sdk_activity_logout_hint_sceneadsdk);

        initView();
    }


}
