/*
 * Shows a transparent start-up splash page whose SplashScreen view reports closed, skipped and
 * finished events, each forwarded to CallbackRegistry. onCreate disables the enter animation, has
 * ARouter fill requestStoragePermission and addWidget from the intent, then notifies reward
 * callbacks. initView applies a one-second launch guard shared by all instances through a static
 * timestamp, and init binds the listener and optionally requests storage permission, reporting the
 * prompt and its outcome to both the Yyw service and the ad provider. A flag makes the dismiss
 * callbacks and RESULT_OK happen once, whether the page ends through finish or onDestroy.
 */
package com.syvetor.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.yyw.IYYWService;
import com.syvetor.basis.componentprovider.yyw.YYWEmptyService;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.basis.utils.WindowUtils;
import com.syvetor.main.callback2.CallbackRegistry;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/main/main/StartFlowAdPageActivity")
public class StartFlowAdPageActivity extends BaseTransparentActivity {
    private static final int REQUEST_CODE_PERMISSION = 2;
    /**
     * Elapsed-realtime millis of the last accepted launch, shared by all instances; reset to -1 in
     * onDestroy so the next launch is accepted.
     */
    private static long lastShowAdPageActivityMiss = -1;
    /**
     * Requested together under request code 2; onRequestPermissionsResult checks only the first
     * result, which belongs to the read permission.
     */
    public static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set from the intent by the generated injector before super.onCreate; stays false when the
     * extra is missing, since the current value is the default.
     */
    @Autowired(name = "requestStoragePermission")
    protected boolean requestStoragePermission;
    /**
     * When true, a skipped splash also resets or stops either the Yyw service or the ad provider.
     */
    @Autowired(name = "addWidget")
    protected boolean addWidget;
    /**
     * Once-only guard for onAppStartSplashScreenInVisible, since both finish and onDestroy call
     * it.
     */
    private boolean hasCallOnAppStartSplashScreenInVisible = false;
    private SplashScreen mSplashScreen;

    @Override
    protected int layoutResID() {
        return R.layout.layout_splash_screen;
    }

    @Override
    protected int backgroundColor() {
        return R.color.transparent;
    }

    @Override
    protected int activityBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    protected void initBeforeContentView() {
        super.initBeforeContentView();
        WindowUtils.prepareWindow(this);
        BarUtils.setStatusBarLightMode(this, false);
        if (BarUtils.isNavBarVisible(this)) {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000));
        }
    }

    @Override
    protected void initView() {
        // Ignore a second launch within one second of the previous one
        if (SystemClock.elapsedRealtime() - lastShowAdPageActivityMiss < 1000) {
            // A launch within 1000 ms of the last accepted one, for example 300 ms later, ends
            // here through super.finish without binding the splash listener or requesting
            // permission; onDestroy still delivers the dismiss callbacks.
            super.finish();
        } else {
            lastShowAdPageActivityMiss = SystemClock.elapsedRealtime();
            init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        // Injection runs before super.onCreate so the intent values are in the fields before the
        // base class's creation steps.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Reward callbacks are notified once per onCreate, after the base creation steps.
        CallbackRegistry.INSTANCE.notifyRewardCallbacks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers pages that end without this class's finish, such as through the launch guard's
        // super.finish; the flag prevents a second delivery.
        onAppStartSplashScreenInVisible();
        lastShowAdPageActivityMiss = -1;
    }

    @Override
    public void finish() {
        // Done before super.finish because setResult must come before finishing for the result to
        // reach the caller.
        onAppStartSplashScreenInVisible();
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Left empty, so back presses never close this page; it ends only through the splash view's
     * close event or the launch guard.
     */
    @Override
    public void onBackPressed() {
    }

    private void init() {
        mSplashScreen = this.findViewById(R.id.view_splash);
        mSplashScreen.setSplashListener(new SplashScreen.SplashListener() {
            @Override
            public void onSplashReady() {

            }

            @Override
            public void onSplashClosed() {
                finish();
            }

            @Override
            public void onSplashSkipped() {
                // The cache check chooses reset or stop, and the service type chooses the target:
                // for example, a valid cache with a YYWEmptyService leads to the ad provider's
                // resetState, while a missing cache with any other service leads to that service's
                // onStop.
                if (addWidget) {
                    IYYWService yywService = ComponentManager.ComponentAccessor
                            .getInstance()
                            .getYywService();
                    if (AppStore.getInstance().hasValidCache()) {
                        if (yywService instanceof YYWEmptyService) {
                            ComponentManager.ComponentAccessor.getInstance().getAdProvider().resetState();
                        } else {
                            ComponentManager.ComponentAccessor.getInstance().getYywService().resetState();
                        }
                    } else {
                        if (yywService instanceof YYWEmptyService) {
                            ComponentManager.ComponentAccessor.getInstance().getAdProvider().onStop();
                        } else {
                            ComponentManager.ComponentAccessor.getInstance().getYywService().onStop();
                        }
                    }
                }
                // Skip callbacks are notified whether or not addWidget is set, and only after any
                // reset or stop has run.
                CallbackRegistry.INSTANCE.notifySkipCallbacks();
            }

            @Override
            public boolean handleSplashInvisible(@NonNull Runnable onSplashScreenInVisible) {
                return false;
            }

            @Override
            public void onSplashFinished() {
                // Unlike onSplashClosed, this does not end the page; it only notifies finish
                // callbacks.
                CallbackRegistry.INSTANCE.notifyFinishCallbacks();
            }
        });
        // The system dialog is requested, and its display is reported at once by
        // trackShowDialogSensor; the user's answer arrives later in onRequestPermissionsResult.
        if (requestStoragePermission) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_CODE_PERMISSION);
            trackShowDialogSensor();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes only reach the superclass.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                // An empty grantResults, which Android gives when the request is interrupted,
                // counts as a denial and records the denial time.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jsonObject.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                } else {
                    saveDenied();
                    jsonObject.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                // The same event object goes to both the Yyw service and the ad provider; a
                // JSONException while building it skips both reports.
                ComponentManager.ComponentAccessor.getInstance().getYywService().reportClick(jsonObject);
                ComponentManager.ComponentAccessor.getInstance().getAdProvider().reportClick(jsonObject);
            } catch (JSONException ignored) {
            }
        }
    }

    private void onAppStartSplashScreenInVisible() {
        // The first call notifies dismiss callbacks and sets RESULT_OK; later calls from finish or
        // onDestroy do nothing.
        if (!hasCallOnAppStartSplashScreenInVisible) {
            CallbackRegistry.INSTANCE.notifyDismissCallbacks();
            setResult(RESULT_OK, null);
            hasCallOnAppStartSplashScreenInVisible = true;
        }
    }

    private static void saveDenied() {
        PrefsHelper prefsHelper = PrefsHelper.getInstance(AppContext.getContext());
        // Stores the wall-clock time of the denial under a preference key, then calls apply to
        // write it.
        prefsHelper.putLong(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), System.currentTimeMillis());
        prefsHelper.apply();
    }

    private void trackShowDialogSensor() {
        // Builds a three-entry event recording that the dialog was shown and sends it to both the
        // Yyw service and the ad provider; a JSONException drops the report.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            ComponentManager.ComponentAccessor.getInstance().getYywService().reportClick(jsonObject);
            ComponentManager.ComponentAccessor.getInstance().getAdProvider().reportClick(jsonObject);
        } catch (JSONException ignored) {
        }
    }
}
