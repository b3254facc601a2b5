package com.syvetor.debugtool.model.subitem;

import android.content.Context;

/**
 * Makes switch items: a title and an on/off state that the item hands to its adapter when flipped.
 */
public class DebugModelItemSwitchFac {

    public DebugModelItem create(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {
        public final ISettingSwitch setting;

        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
        }

        public interface ISettingSwitch {
            boolean defaultValue();

            void onChangeValue(Context context, boolean newValue);

            String showTitle();

            boolean canClick();
        }
    }
}
