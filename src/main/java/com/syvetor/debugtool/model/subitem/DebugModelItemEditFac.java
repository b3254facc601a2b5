/*
 * Makes edit items from an adapter that supplies the title and the starting value and decides
 * whether a typed value is taken. Each created view is a vertical row: title, text field and
 * confirm button. Confirm hands the text to onChangeValue; a refused value puts the field back to
 * the last one taken. A value that is taken is remembered, and for JumpTestISettingEdit a
 * non-empty tip is shown as a toast. The remembered value belongs to each view and starts at
 * defaultValue().
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.basis.R;

/**
 * Makes edit items: a title, a text field holding the current value, and a button that hands the
 * typed value on. A value the item refuses is put back to the last one it took.
 */
public class DebugModelItemEditFac {

    /**
     * Instance factory; createJumpEdit below is a static one making the same item class.
     */
    public DebugModelItem create(DebugModelItemEdit.ISettingEditAdapter adapter) {
        return new DebugModelItemEdit(adapter);
    }

    public static DebugModelItem createJumpEdit(DebugModelItemEdit.JumpTestISettingEdit edit) {
        return new DebugModelItemEdit(edit);
    }

    public static class DebugModelItemEdit extends DebugModelItem {
        private final ISettingEditAdapter adapter;

        /**
         * Package-private, so items are made through the factories.
         */
        DebugModelItemEdit(ISettingEditAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View createView(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setText(adapter.showTitle());
            EditText edit = new EditText(context);
            edit.setText(adapter.defaultValue());
            Button confirm = new Button(context);
            confirm.setText(R.string.debugtool_confirm);
            // A one-element array lets the click lambda update the last value taken; each created
            // view has its own, starting from defaultValue().
            String[] current = {adapter.defaultValue()};
            confirm.setOnClickListener(v -> {
                String value = edit.getText().toString();
                // Example: starting at "a", a refused "b" puts back "a"; after "c" is taken, a
                // refused "d" puts back "c".
                if (!adapter.onChangeValue(v.getContext(), value)) {
                    edit.setText(current[0]);
                    return;
                }
                current[0] = value;
                // The tip shows only after a value is taken; TextUtils.isEmpty treats a null tip
                // as empty.
                if (adapter instanceof JumpTestISettingEdit && !TextUtils.isEmpty(((JumpTestISettingEdit) adapter).tip)) {
                    // Goes through ToastUtils, so the level-25 handler wrapping applies.
                    ToastUtils.show(v.getContext(), ((JumpTestISettingEdit) adapter).tip);
                }
            });
            if (adapter instanceof JumpTestISettingEdit) {
                // Only JumpTestISettingEdit has a hint; other adapters leave the field without
                // one.
                edit.setHint(((JumpTestISettingEdit) adapter).hint);
            }
            row.addView(title);
            row.addView(edit);
            row.addView(confirm);
            return row;
        }

        public interface ISettingEditAdapter {
            String showTitle();

            String defaultValue();

            /**
             * Returns whether the value is taken; false makes the view put back the last value
             * taken.
             */
            boolean onChangeValue(Context context, String newValue);
        }

        /**
         * An edit with its value, title, field hint and the tip shown once a value is taken.
         */
        public abstract static class JumpTestISettingEdit implements ISettingEditAdapter {
            /**
             * The starting value returned by defaultValue(); values taken later do not change it.
             * Subclasses still implement onChangeValue.
             */
            private final String value;
            private final String title;
            private final String hint;
            private final String tip;

            public JumpTestISettingEdit(String value, String title, String hint, String tip) {
                this.value = value;
                this.title = title;
                this.hint = hint;
                this.tip = tip;
            }

            @Override
            public String showTitle() {
                return title;
            }

            @Override
            public String defaultValue() {
                return value;
            }
        }
    }
}
