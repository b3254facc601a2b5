/*
 * Caches one helper per preferences file, named as the package name plus a suffix, and gives each
 * helper a single shared Editor. A put only stages a change on that editor. Getters see nothing
 * until a caller runs apply or commit, and that call also writes changes staged by any other
 * caller of the same file. Reads go straight to the SharedPreferences.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 封装：put 写入编辑器，apply()/commit() 后落盘
 */
public class PrefsHelper {

    /**
     * Keyed by the SharedPreferences object, which the platform returns as one instance per file
     * name, so each file ends up with one helper and one editor.
     */
    private static final Map<SharedPreferences, PrefsHelper> instances = new HashMap<>();

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private PrefsHelper(SharedPreferences preferences) {
        this.preferences = preferences;
        editor = preferences.edit();
    }

    private static PrefsHelper get(Context context, String suffix) {
        // Example: package a.b with suffix _primary opens the file a.b_primary.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + suffix, Context.MODE_PRIVATE);
        // Lookup and insert happen under one lock, so two threads cannot create separate helpers
        // for the same file.
        synchronized (instances) {
            PrefsHelper helper = instances.get(preferences);
            if (helper == null) {
                helper = new PrefsHelper(preferences);
                instances.put(preferences, helper);
            }
            return helper;
        }
    }

    public static PrefsHelper getInstance(Context context) {
        return get(context, "_preferences");
    }

    public static PrefsHelper getPrimary(Context context) {
        return get(context, "_primary");
    }

    public static PrefsHelper getSecondary(Context context) {
        return get(context, "_secondary");
    }

    /**
     * 提前载入默认存储
     */
    public static void load() {
        // Getting the preferences early starts the platform's load of the default file, so first
        // reads are less likely to wait for disk.
        getInstance(AppContext.getContext());
    }

    public String getString(String key, String defValue) {
        return read(key, String.class, defValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return read(key, Boolean.class, defValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public long getLong(String key, long defValue) {
        return read(key, Long.class, defValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
    }

    public int getInt(String key, int defValue) {
        return read(key, Integer.class, defValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    /**
     * 返回副本：SharedPreferences 给出的集合不可修改
     */
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> values = preferences.getStringSet(key, defValues);
        // If the key is absent and the default is null, the result is null.
        return values == null ? null : new HashSet<>(values);
    }

    public void putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void apply() {
        editor.apply();
    }

    public boolean commit() {
        return editor.commit();
    }

    /**
     * 键下存的是别的类型时按未存处理，与 MMKV 的取值一致
     */
    private <T> T read(String key, Class<T> type, T defValue) {
        Object value = preferences.getAll().get(key);
        // Example: a key holding an int read with getLong returns defValue, since an Integer is
        // not a Long. A missing key gives defValue too.
        return type.isInstance(value) ? type.cast(value) : defValue;
    }
}
