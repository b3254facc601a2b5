/*
 * Carries four public string fields for a popup event, each tagged with AutoSensorsField and a key
 * name; all start as null until a caller sets them.
 */
package com.syvetor.basis.statistics.popup;

import com.syvetor.basis.statistics.AutoSensorsField;
import com.syvetor.basis.statistics.SensorsEventBase;

public class PopupSensorsData extends SensorsEventBase {
    @AutoSensorsField("pop_id")
    public String popId;
    @AutoSensorsField("pop_title")
    public String popTitle;
    @AutoSensorsField("action")
    public String action;
    @AutoSensorsField("pop_button_element")
    public String popButtonElement;
}
