/*
 * Base for a permission-request screen whose result goes to one callback held in a static field,
 * shared by every instance and by the static request code in subclasses. onCreate reads the
 * request type from the launch intent. A location denial is stored in an MMKV instance as a
 * timestamp plus a forever flag, and locationHasDenied reads the timestamp back to suppress new
 * prompts. rejectAndFinish and allowAndFinish invoke the callback first and then close the screen
 * without an exit animation.
 */
package com.syvetor.wifi.permission;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public abstract class CheckPermissionBaseActivity extends BaseActivity {
    private static final String MMKV_ID = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    protected static final String REQUEST_PERMISSION_TYPE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String PERMISSION_DENIED_TIME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String PERMISSION_DENIED_FOREVER = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String[] LOCATION_PERMISSION = {};
    protected int mRequestPermissionType;
    /**
     * Static, so at most one callback exists at a time across all instances; subclasses treat a
     * launch with no callback set as stale.
     */
    protected static PermissionCallback sPermissionCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent, which matches no PermissionRequestType constant.
        mRequestPermissionType = getIntent().getIntExtra(REQUEST_PERMISSION_TYPE, 0);
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    // A denial is remembered for one day
    protected static boolean locationHasDenied() {
        long deniedTime = AppKvManager.getInstance().getMmkv(MMKV_ID).decodeLong(PERMISSION_DENIED_TIME, 0);
        // With no stored time the default 0 makes the elapsed time huge, so the result is false. A
        // denial stored at T reads true at T plus 23 hours and false from T plus 24 hours, because
        // the boundary counts as expired.
        return !(System.currentTimeMillis() - deniedTime >= TimeUnit.DAYS.toMillis(1));
    }

    protected static void saveLocationDenied(boolean deniedForever) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(MMKV_ID);
        // Only the timestamp feeds locationHasDenied; the forever flag is stored alongside it.
        mmkv.encode(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        mmkv.encode(PERMISSION_DENIED_FOREVER, deniedForever);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition is replaced with no animation.
        overridePendingTransition(0, 0);
    }

    public void rejectAndFinish() {
        if (sPermissionCallback != null) {
            sPermissionCallback.onDenied();
        }
        finish();
    }

    public void allowAndFinish() {
        if (sPermissionCallback != null) {
            sPermissionCallback.onGranted();
        }
        finish();
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public interface PermissionRequestType {
        int LOCATION_REQUEST = 1;
    }
}
