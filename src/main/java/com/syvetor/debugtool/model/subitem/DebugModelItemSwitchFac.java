/*
 * Makes switch items. Each view is a Switch titled from the setting, checked from defaultValue()
 * and enabled from canClick(), and every change of the checked state is passed to onChangeValue.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

/**
 * Makes switch items: a titled switch showing its flag, handing each change on.
 */
public class DebugModelItemSwitchFac {

    public DebugModelItem create(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {
        private final ISettingSwitch setting;

        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
        }

        @Override
        public View createView(Context context) {
            Switch view = new Switch(context);
            view.setText(setting.showTitle());
            // The state is set before the listener is attached, so the starting state does not
            // reach onChangeValue.
            view.setChecked(setting.defaultValue());
            // With canClick() false the user cannot toggle the switch.
            view.setEnabled(setting.canClick());
            // onChangeValue returns nothing, so the switch keeps the new state whatever the
            // setting does with it.
            view.setOnCheckedChangeListener((v, checked) -> setting.onChangeValue(v.getContext(), checked));
            return view;
        }

        public interface ISettingSwitch {
            boolean defaultValue();

            void onChangeValue(Context context, boolean newValue);

            String showTitle();

            boolean canClick();
        }
    }
}
