/*
 * Requests one runtime permission through PermissionUtils, re-prompting whenever a rationale is
 * needed. When the permission is granted, it rebuilds the debug panel with two entries: the
 * information model and an entry that opens SdkInformationDisplay. When it is denied, it shows one
 * or two toasts, depending on whether the denial is permanent.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.debugtool.DebugPanel;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

/**
 * 调试工具启动器：申请权限，授权后打开调试面板，拒绝时给出提示。
 */
public class DebugToolLauncher {

    /**
     * 申请权限并在授权后展开调试面板。
     *
     * @param activity 当前所在 Activity（用于权限弹窗、面板展开）
     */
    public static void openDebugTool(final Activity activity) {
        PermissionUtils.permission(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).rationale((activity2, shouldRequest) -> {
            // Every rationale prompt resumes the request, so the user is asked again instead of
            // the request being abandoned.
            shouldRequest.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                DebugModel models = InformationDisplay.createModel(activity);

                DebugModel models1 = DebugModel.newDebugModel(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        () -> SdkInformationDisplay.show(activity));

                // reset rebuilds the panel before the two models are appended in order and shown,
                // so each launch shows only these entries.
                DebugPanel.reset(AppContext.getContext())
                        .appendModel(models)
                        .appendModel(models1)
                        .show();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // A permanent denial adds a toast before the general one, so the user sees two
                // messages in that case and one otherwise.
                if (!deniedForever.isEmpty()) {
                    ToastUtils.show(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                ToastUtils.show(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
        }).theme(ScreenUtils::setFullScreen).request();

    }
}
