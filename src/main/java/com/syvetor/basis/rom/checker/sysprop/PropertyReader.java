/*
 * Looks up a system property by name through three sources in turn. The first is a Properties
 * snapshot loaded per instance from a shell command, the second a per-key shell query, and the
 * third a reflective call. getValue drives the chain, getProp covers the first two sources and
 * readSystemProperty the last. Each source is consulted only when the one before gives null or an
 * empty string.
 */
package com.syvetor.basis.rom.checker.sysprop;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecryptor;

import java.lang.reflect.Method;
import java.util.Properties;

public class PropertyReader {
    /**
     * Loaded when the reader is constructed, so each new PropertyReader runs the shell command
     * again.
     */
    private Properties props = ShellProps.loadProperties();

    private static String readSystemProperty(String name,String def) {
        String value ;
        try {

            // Class and method names are resolved by reflection from decrypted strings; any
            // failure, including a missing class or method, lands in the catch and returns def.
            Class<?> spClz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method method = spClz.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
            value = (String) method.invoke(spClz, name);

            return TextUtils.isEmpty(value) ? def : value ;
        }catch (Throwable e){
            return def;
        }
    }

    public String getProp(String name,String def) {
        // The snapshot key wraps name in a decrypted prefix and suffix; with def null, a missing
        // key yields null and falls through to the shell query.
        String value = props.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), def);
        if(TextUtils.isEmpty(value)){
            return ShellProps.getShellProp(name);
        }
        // Found values, and a non-empty def, have every occurrence of two decrypted substrings
        // removed before they are returned.
        return value.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "").replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

    }

    public String getValue(String propName){
        String value = getProp(propName, null);
        if(TextUtils.isEmpty(value)){//如果默认api获取不到 就尝试readSystemProperty
            // Reached only when neither the snapshot nor the shell query gave a value; the result
            // can still be null.
            value = readSystemProperty(propName,null);
        }
        return value;
    }
}
