package com.syvetor.debugtool.model.subitem;

import android.content.Context;

/**
 * Makes button items: a title that runs an action when clicked.
 */
public class DebugModelItemButtonFac {

    public DebugModelItem create(MISettingButton button) {
        return new DebugModelItemButton(button);
    }

    public static class DebugModelItemButton extends DebugModelItem {
        public final MISettingButton button;

        DebugModelItemButton(MISettingButton button) {
            this.button = button;
        }
    }

    public abstract static class MISettingButton {
        private final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        public String showTitle() {
            return title;
        }

        public abstract void onClick(Context context);
    }
}
