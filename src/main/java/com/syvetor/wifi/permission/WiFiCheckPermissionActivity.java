/*
 * Runs the location permission flow behind a single static callback. requestLocationPermission
 * answers at once when the permission is already granted or was denied within the last day;
 * otherwise it stores the callback and launches this activity from the application context.
 * onCreate repeats those two checks, then shows a statement layout and asks the system for the
 * permission, and every outcome there calls the callback, clears it and finishes. finish also
 * clears the callback, so a later request starts fresh instead of only swapping the pending
 * callback.
 */
package com.syvetor.wifi.permission;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.step.R;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

public class WiFiCheckPermissionActivity extends CheckPermissionBaseActivity {

    public static void requestLocationPermission(com.syvetor.wifi.permission.CheckPermissionBaseActivity.PermissionCallback permissionCallback) {
        if (sPermissionCallback != null) {
            // A request is already pending; only the callback is replaced
            sPermissionCallback = permissionCallback;
            return;
        } else if (PermissionUtils.isGranted(LOCATION_PERMISSION)) {
            permissionCallback.onGranted();
            return;
        } else if (WiFiCheckPermissionActivity.locationHasDenied()) {
            permissionCallback.onDenied();
            return;
        }

        WiFiCheckPermissionActivity.sPermissionCallback = permissionCallback;
        Intent permissionIntent = new Intent(AppContext.getContext(), WiFiCheckPermissionActivity.class);
        permissionIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PermissionRequestType.LOCATION_REQUEST);
        // The launch uses the application context rather than an activity, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(permissionIntent);

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null callback means the request was already answered or this screen was started
        // without requestLocationPermission, so there is nothing to report to.
        if (sPermissionCallback == null) {
            finish();
            return;
        }
        if (mRequestPermissionType == PermissionRequestType.LOCATION_REQUEST) {
            // Checked again because the state can change between the launch and the creation of
            // this screen.
            if (PermissionUtils.isGranted(CheckPermissionBaseActivity.LOCATION_PERMISSION)) {
                sPermissionCallback.onGranted();
                sPermissionCallback = null;
                finish();
                return;
            }
            if(locationHasDenied()) {

                sPermissionCallback.onDenied();
                sPermissionCallback = null;
                finish();
                return;
            }
            handleLocation();

        } else {
            // Any request type other than location is reported as denied.
            sPermissionCallback.onDenied();
            sPermissionCallback = null;
        }
    }
    @Override
    public void finish() {
        super.finish();
        // Cleared after every close, including rejectAndFinish and allowAndFinish, which call the
        // callback before finishing.
        sPermissionCallback = null;
    }

    private void handleLocation() {
        setContentView(R.layout.hh_step_wifi_location_permission_statement);
        TextView permissionLocationTv = findViewById(R.id.permission_location);
        SpannableString spannableString = new SpannableString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Makes the first five characters bold; the text must be at least five characters long for
        // this range.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        permissionLocationTv.setText(spannableString);
        ThreadHelper.postAlwaysToMain(() -> {



            PermissionUtils.permission(LOCATION_PERMISSION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@androidx.annotation.NonNull List<String> granted) {
                    sPermissionCallback.onGranted();
                    sPermissionCallback = null;
                    finish();
                }

                @Override
                public void onDenied(@androidx.annotation.NonNull List<String> deniedForever,
                                     @androidx.annotation.NonNull List<String> denied) {
                    // Both branches record the denial time, so requestLocationPermission and
                    // onCreate report denial without prompting for one day. The flag is true when
                    // at least one permission was denied forever.
                    if (deniedForever.isEmpty()) {
                        saveLocationDenied(false);
                        sPermissionCallback.onDenied();
                        sPermissionCallback = null;
                        finish();
                    } else {
                        saveLocationDenied(true);
                        sPermissionCallback.onDenied();
                        sPermissionCallback = null;
                        finish();
                    }

                }
            }).request();

        });
    }
}
