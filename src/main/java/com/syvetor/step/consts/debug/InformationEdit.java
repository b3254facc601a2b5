/*
 * Builds a debug page of edit fields, buttons and a switch, and keeps several test values as
 * strings in the store reached through SpHelper. Each numeric edit callback checks its input by
 * parsing it before storing or uploading it. A rejected value shows a toast and returns false,
 * while an accepted or empty one returns true. The getters parse the stored strings back and fall
 * back to 0 on bad text, and buildDebugModel calls them to fill each field's starting text, so
 * stored values reappear each time the page is built.
 */
package com.syvetor.step.consts.debug;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.basis.utils.SpHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemSwitchFac;
import com.syvetor.step.network.StepUploadApi;
import com.syvetor.step.step.StepCounterService;
import com.syvetor.vipgift.StringDecryptor;

public class InformationEdit {

    private static final String textOne = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String textTwo = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String textThree = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String textFour = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String textFive = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String textSix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Parses the stored string as an int, with a stored default passed in case the key is unset.
     * Text that is not an int, such as "12a", makes parseInt throw, so 0 is returned after the
     * trace is printed. Null does the same, since Integer.parseInt(null) also throws
     * NumberFormatException. A value such as "3000000000" passes the Long check in its edit
     * callback but reads back here as 0.
     */
    public static int getChargeCounter() {
        try {
            return Integer.parseInt(SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The caller has already checked the text with Long.parseLong, and String.valueOf hands a
     * String back unchanged, so the raw typed text is stored.
     */
    private static void setAddStep(String addStep) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(addStep));
    }

    /**
     * Stores the text form of the switch state, "true" or "false", which getFlag parses back.
     */
    private static void setFlag(String booleanStr) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), booleanStr);
    }

    // Builds the step debug page with its edit, button and switch items.
    public static DebugModel buildDebugModel() {
        // Edit item that uploads a typed step count. The same parsed number is passed as both
        // arguments of uploadStep. The success callback shows a toast, and the failure callback
        // adds the error message to its toast. Empty input skips both the check and the upload.
        DebugModelItem debugModelItemBase = DebugModelItemEditFac.createJumpEdit(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("",
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                if (!TextUtils.isEmpty(newValue)) {
                    try {
                        // Parsed only to check the text and the result is dropped. For "abc" the
                        // edit is rejected before any network call.
                        Integer.parseInt(newValue);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    }

                    // This catch only covers exceptions thrown while uploadStep itself runs.
                    // Errors reported later arrive through the second callback instead.
                    try {
                        StepUploadApi.getInstance().uploadStep(Integer.parseInt(newValue), Integer.parseInt(newValue), object -> {
                            ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }, e1 -> {
                            ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e1.getMessage());
                        });
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
                // Reached both after an upload has been started and for empty input, so an empty
                // edit is accepted without uploading.
                return true;
            }
        });

        // Button that asks StepCounterService for the current step count, which comes back through
        // a callback. It then uploads that value as both arguments of uploadStep.
        DebugModelItem debugModelItemButtonBase = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                StepCounterService.Companion.get().getCurrentStep(step -> {
                    try {

                        StepUploadApi.getInstance().uploadStep(step, step, object -> {
                            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        }, e1 -> {
                            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e1.getMessage();
                        });
                    } catch (Exception e) {

                    }

                });

            }
        });

        // Edit item whose change handler runs queryStep and ignores the typed text. Any input,
        // including empty, only triggers the query.
        DebugModelItem uploadStep = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {

            @Override
            public String defaultValue() {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean onChangeValue(Context context, String newValue) {
                try {
                    StepUploadApi.getInstance().queryStep(object -> {
                        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + object.toString();
                    }, e -> {
                        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
                    });
                } catch (Exception e) {

                }


                // Always accepts the edit, whatever queryStep later reports.
                return true;
            }

            @Override
            public String showTitle() {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        });

        // Button that opens StepDebugInformationActivity with the clicked item's context.
        DebugModelItem openTestScreen = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {

            @Override
            public void onClick(Context context) {
                StepDebugInformationActivity.start(context);
            }
        });

        // Button that opens StepDebugInformation2Activity, not a step-adding action.
        DebugModelItem addStep = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {

            @Override
            public void onClick(Context context) {

                StepDebugInformation2Activity.start(context);
            }
        });

        // Switch whose starting state comes from getFlag when the page is built. Each toggle is
        // saved through setFlag before the toast is shown.
        DebugModelItem debugModelItemSwitchBase = new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                return getFlag();
            }

            @Override
            public void onChangeValue(Context context, boolean newValue) {
                setFlag(Boolean.toString(newValue));
                ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public String showTitle() {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean canClick() {
                // Returning true keeps the switch enabled for toggling.
                return true;
            }
        });

        // Edit field pre-filled with getAddStep. Any text Long.parseLong accepts, such as "-5", is
        // stored as typed through updateAddStep. Other non-empty text is rejected with a toast,
        // and empty input is accepted without storing anything.
        DebugModelItem addStepItem = DebugModelItemEditFac.createJumpEdit(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getAddStep()),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                if (!TextUtils.isEmpty(newValue)) {
                    try {
                        Long.parseLong(newValue);
                        updateAddStep(newValue);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }

                return true;
            }
        });

        // Same pattern for the power level. It starts from getPowerLevel and stores accepted text
        // through setPowerLevel, and empty input changes nothing.
        DebugModelItem powerLevelItem = DebugModelItemEditFac.createJumpEdit(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getPowerLevel()),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                if (!TextUtils.isEmpty(newValue)) {
                    try {
                        Long.parseLong(newValue);
                        setPowerLevel(newValue);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }

                return true;
            }
        });

        // Same pattern for the charge counter. It starts from getChargeCounter and stores accepted
        // text through setChargeCounter.
        DebugModelItem chargeCounterItem = DebugModelItemEditFac.createJumpEdit(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getChargeCounter()),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {

            @Override
            public boolean onChangeValue(Context context, String newValue) {
                if (!TextUtils.isEmpty(newValue)) {
                    try {
                        Long.parseLong(newValue);
                        setChargeCounter(newValue);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }

                return true;
            }
        });

        // Read once when the page is built, so the field shows the URL stored at that moment.
        String webUrl = getWebUrl();
        DebugModelItem setWebUrl = DebugModelItemEditFac.createJumpEdit(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(webUrl,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // Empty input skips the prefix check and is stored, which clears the URL.
                // Non-empty text must start with a fixed prefix, or it is rejected with a toast
                // shown on the application context.
                if (!newValue.isEmpty() && !newValue.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    ToastUtils.show(AppContext.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return false;
                }
                setWebUrl(newValue);
                return true;
            }
        });

        DebugModelItem closeService = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {

            }
        });

        // Items are appended in a different order from the one they were built in, and this chain
        // alone sets that order. Every item built above is appended except openTestScreen's
        // neighbours in this sequence, which follow closeService.
        return DebugModel.newDebugModel(AppContext.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).appendItem(debugModelItemBase).appendItem(addStepItem).appendItem(debugModelItemButtonBase).appendItem(uploadStep).appendItem(debugModelItemSwitchBase).appendItem(closeService).appendItem(openTestScreen).appendItem(addStep).appendItem(powerLevelItem).appendItem(chargeCounterItem).appendItem(setWebUrl);
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case. Any other text, or null,
     * gives false, so the switch starts off unless "true" was saved.
     */
    public static boolean getFlag() {
        return Boolean.parseBoolean(SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Passes "" as the default, and setWebUrl may also have stored "" when the field was cleared.
     */
    public static String getWebUrl() {
        return SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    private static void setPowerLevel(String powerLevel) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(powerLevel));
    }

    /**
     * Package-level entry point for setting the add-step value from other classes in this package.
     * It delegates to the private setter.
     */
    static void updateAddStep(String stepNumStr) {
        setAddStep(stepNumStr);
    }

    private static void setWebUrl(String webUrl) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), webUrl);
    }

    /**
     * Like getChargeCounter, it returns 0 for text that is not an int or for null. An accepted
     * long beyond the int range also reads back as 0.
     */
    public static int getAddStep() {
        try {
            return Integer.parseInt(SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same parsing and 0 fallback, here for the stored power level.
     */
    public static int getPowerLevel() {
        try {
            return Integer.parseInt(SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Stores the charge counter text unchanged, after its edit callback has checked it with
     * Long.parseLong.
     */
    private static void setChargeCounter(String chargeCounter) {
        SpHelper.getInstance().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(chargeCounter));
    }

}
