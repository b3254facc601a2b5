/*
 * Builds a debug settings screen whose edit items show values read through the SpHelper singleton
 * and write edited values back through it. buildDebugModel creates three edit items, seeded from
 * readPowerLevel, readChargeCounter and readWebUrl, plus one button. Each edit item's
 * onChangeValue checks the input before calling the matching private save method. The numeric read
 * methods return 0 whenever the stored text does not parse as an int, so those fields are then
 * seeded with 0.
 */
package com.syvetor.yyw.debug;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.SpHelper;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;
import com.syvetor.vipgift.StringDecryptor;

public class InformationEdit {
    private static final String STR_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String STR_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String STR_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String STR_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String STR_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String STR_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static DebugModel buildDebugModel() {
        DebugModelItem powerLevelItem = DebugModelItemEditFac.createJumpEdit(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(readPowerLevel()), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // Empty input is accepted without saving, so clearing the field leaves the stored
                // power level unchanged and returns true.
                if (!TextUtils.isEmpty(value)) {
                    try {
                        // Long.parseLong serves only as a check, and the typed text, not the
                        // parsed number, is what gets stored: "42" and "-7" are saved as typed,
                        // while "4.2" or "abc" throw, show a toast and return false without
                        // saving.
                        Long.parseLong(value);
                        savePowerLevel(value);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });
        DebugModelItem chargeCounterItem = DebugModelItemEditFac.createJumpEdit(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(readChargeCounter()), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // This follows the same rule as the power level field: empty input returns true
                // and nothing is written.
                if (!TextUtils.isEmpty(value)) {
                    try {
                        Long.parseLong(value);
                        // The value goes through updateChargeCounter rather than calling
                        // saveCounter directly, and both end in the same putString call.
                        updateChargeCounter(value);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });
        DebugModelItem webUrlItem = DebugModelItemEditFac.createJumpEdit(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(readWebUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // Unlike the numeric fields, an empty value is saved here, which overwrites the
                // stored URL with an empty string. Any other value is saved only if it starts with
                // the required prefix; otherwise a toast is shown and false is returned.
                if (value.isEmpty() || value.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    saveUrl(value);
                    return true;
                }
                ToastUtils.show(AppContext.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return false;
            }
        });

        DebugModelItem buttonItem = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
            }
        });
        // Items are appended in a different order from their creation: the button first, then
        // power level, charge counter and web URL.
        return DebugModel.newDebugModel(AppContext.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).appendItem(buttonItem).appendItem(powerLevelItem).appendItem(chargeCounterItem).appendItem(webUrlItem);
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, and any other text,
     * including null, reads as false.
     */
    public static boolean readStoredBoolean() {
        String value = SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return Boolean.parseBoolean(value);
    }

    /**
     * The text is stored as given, with no check that it is a boolean.
     */
    private static void saveBooleanFlag(String booleanStr) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), booleanStr);
    }

    private static void saveAddStep(String addStep) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(addStep));
    }

    private static void savePowerLevel(String powerLevel) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(powerLevel));

    }

    private static void saveCounter(String chargeCounter) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(chargeCounter));
    }

    // Package-level entry point used by the charge counter edit item
    static void updateChargeCounter(String s) {
        saveCounter(s);
    }

    private static void saveUrl(String webUrl) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), webUrl);
    }
    /**
     * The edit field accepts any long, but Integer.parseInt accepts only int range. A stored
     * "3000000000" throws NumberFormatException and this method returns 0, as it does for any
     * non-numeric text.
     */
    public static int readPowerLevel() {
        try {
            String value = SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * This uses the same parse-or-0 pattern as readPowerLevel, applied to its own preference key.
     */
    public static int readAddStep() {
        try {
            String value = SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * This value seeds the charge counter field and falls back to 0 when the stored text is
     * non-numeric or outside int range.
     */
    public static int readChargeCounter() {
        try {
            String value = SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static String readWebUrl() {
        // "" is passed as the default here, and the URL edit item accepts an empty value as valid.
        return SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

}
