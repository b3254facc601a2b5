/*
 * A mutable pair of an event name and its value, plus five shared preset event strings. Every
 * preset and every separator comes from StringDecryptor.decrypt. The presets are computed once
 * when the class initialises. format and toString call decrypt again on each call. format joins
 * event, separator and value. toString puts quotes after both fields and ends with a closing
 * brace.
 */
package com.syvetor.basis.model2;

/**
 * key-value 封装
 */
public class KeyValue {
    /**
     * The presets are public static but not final, so an assignment anywhere changes the preset
     * for every user of the class.
     */
    public static String PRESET_EVENT_1 =
            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static String PRESET_EVENT_2 =
            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static String PRESET_EVENT_3 =
            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static String PRESET_EVENT_4 =
            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static String PRESET_EVENT_5 =
            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public String event;
    public String value;

    public KeyValue(String event, String value) {
        this.event = event;
        this.value = value;
    }

    public String format() {
        return event +
                com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                value;
    }

    @Override
    public String toString() {
        return com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + event + '\'' +
                com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + value + '\'' +
                '}';
    }
}
