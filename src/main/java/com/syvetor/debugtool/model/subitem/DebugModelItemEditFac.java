package com.syvetor.debugtool.model.subitem;

import android.content.Context;

/**
 * Makes edit items: a title and a value that the item hands to its adapter when changed.
 */
public class DebugModelItemEditFac {

    public DebugModelItem create(DebugModelItemEdit.ISettingEditAdapter adapter) {
        return new DebugModelItemEdit(adapter);
    }

    public static DebugModelItem createJumpEdit(DebugModelItemEdit.JumpTestISettingEdit edit) {
        return new DebugModelItemEdit(edit);
    }

    public static class DebugModelItemEdit extends DebugModelItem {
        public final ISettingEditAdapter adapter;

        DebugModelItemEdit(ISettingEditAdapter adapter) {
            this.adapter = adapter;
        }

        public interface ISettingEditAdapter {
            String defaultValue();

            /**
             * @return whether the new value is taken
             */
            boolean onChangeValue(Context context, String newValue);

            String showTitle();
        }

        /**
         * An edit item given its current value, its title, a hint and a note.
         */
        public abstract static class JumpTestISettingEdit implements ISettingEditAdapter {
            private final String value;
            private final String title;
            public final String hint;
            public final String note;

            public JumpTestISettingEdit(String value, String title, String hint, String note) {
                this.value = value;
                this.title = title;
                this.hint = hint;
                this.note = note;
            }

            @Override
            public String defaultValue() {
                return value;
            }

            @Override
            public String showTitle() {
                return title;
            }
        }
    }
}
