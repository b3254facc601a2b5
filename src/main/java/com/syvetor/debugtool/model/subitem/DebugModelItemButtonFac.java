/*
 * Turns a MISettingButton into a DebugModelItem whose view is a Button labelled with the button's
 * title. Clicking it calls onClick with the clicked view's context.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Makes button items: a button with a title that runs its action when clicked.
 */
public class DebugModelItemButtonFac {

    public DebugModelItem create(MISettingButton button) {
        return new DebugModelItemButton(button);
    }

    /**
     * Subclasses supply onClick; the title is fixed at construction.
     */
    public abstract static class MISettingButton {
        private final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        public abstract void onClick(Context context);
    }

    static class DebugModelItemButton extends DebugModelItem {
        private final MISettingButton button;

        DebugModelItemButton(MISettingButton button) {
            this.button = button;
        }

        @Override
        public View createView(Context context) {
            Button view = new Button(context);
            view.setText(button.title);
            // v.getContext() is the context passed to createView, since the Button was built with
            // it.
            view.setOnClickListener(v -> button.onClick(v.getContext()));
            return view;
        }
    }
}
