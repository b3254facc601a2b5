/*
 * Builds a debug menu with four buttons that open the feed debug model, the splash debug model,
 * the ad load/show debug page, and the mediation test tool. The three debug models are created
 * once per instance and shared by all menus this instance builds. Each call to createDebugModel
 * makes new button items, with labels and the menu title taken from StringDecryptor, and appends
 * them to the menu in that order.
 */
package com.syvetor.gzsyhsdk.debug;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bytedance.mtesttools.api.TTMediationTestTool;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.vipgift.StringDecryptor;

public class ADebugModel {

    /**
     * Field initialisers create each model once, so repeated clicks, even from separately built
     * menus, reach the same instance and whatever state it keeps.
     */
    private final FeedDebugModel feedModel = new FeedDebugModel();
    private final SplashDebugModel splashModel = new SplashDebugModel();
    private final AdLoadShowDebugModel miscModel = new AdLoadShowDebugModel();

    public DebugModel createDebugModel() {
        // Each button is an anonymous MISettingButton subclass whose onClick carries its action;
        // the factory wraps it as a DebugModelItem.
        DebugModelItem feedDebugItem = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(
                StringDecryptor.decrypt(
                        new byte[]{},

                        new byte[]{}
                )) {
            @Override
            public void onClick(Context context) {
                feedModel.show();
            }
        });
        DebugModelItem splashDebugItem = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(
                StringDecryptor.decrypt(
                        new byte[]{},

                        new byte[]{}
                )) {
            @Override
            public void onClick(Context context) {
                splashModel.show();
            }
        });
        DebugModelItem miscDebugItem = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(
                StringDecryptor.decrypt(
                        new byte[]{},

                        new byte[]{}
                )) {
            @Override
            public void onClick(Context context) {
                // This button opens a page instead of calling show like the feed and splash
                // buttons.
                miscModel.openDebugPage();
            }
        });
        DebugModelItem mediationDebugItem = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) {
            @Override
            public void onClick(Context context) {
                // The test tool is launched with the context handed to onClick.
                TTMediationTestTool.launchTestTools(context, new TTMediationTestTool.ImageCallBack() {
                    public void loadImage(ImageView imageView, String url) {

                    }
                });
            }
        });
        // The menu is built on the application object from Utils.getApp(), and the items appear in
        // the order they are appended: feed, splash, load/show, mediation.
        return DebugModel.newDebugModel(Utils.getApp(), StringDecryptor.decrypt(
                new byte[]{},

               new byte[]{}
        )).appendItem(feedDebugItem).appendItem(splashDebugItem).appendItem(miscDebugItem).appendItem(mediationDebugItem);
    }
}
