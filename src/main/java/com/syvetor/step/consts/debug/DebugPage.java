/*
 * Builds the debug panel entry for step information: one button item whose click resets the shared
 * DebugPanel with the model from InformationEdit and shows it, appended to a panel model titled by
 * a decrypted string.
 */
package com.syvetor.step.consts.debug;

import android.content.Context;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.debugtool.DebugPanel;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.vipgift.StringDecryptor;

public class DebugPage {


    public static DebugModel createDebugModel(){
        //1.创建子条目按钮 (根据工具面板需要创建不同类型的按钮)
        DebugModelItem stepInformationPage = new DebugModelItemButtonFac().create(
                new DebugModelItemButtonFac.MISettingButton(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
                    @Override
                    public void onClick(Context context) {
                        // Runs on each click, so the information-edit model is rebuilt every time
                        // rather than kept between clicks.
                        DebugPanel.reset(AppContext.getContext()).appendModel(InformationEdit.buildDebugModel()).show();
                    }
                }
        );

        //2.创建调试面板条目(该条目也是一个按钮)
        return DebugModel.newDebugModel(AppContext.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).appendItem(stepInformationPage);
    }
}
