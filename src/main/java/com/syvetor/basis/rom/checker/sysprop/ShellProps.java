/*
 * Runs shell commands to read properties. loadProperties parses one command's whole output in
 * Properties format, and getShellProp appends a key to another command and returns the first line
 * of output. loadProperties returns an empty Properties on any exception, and getShellProp returns
 * null on an IOException.
 */
package com.syvetor.basis.rom.checker.sysprop;

import com.syvetor.vipgift.StringDecryptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class ShellProps {
    public static Properties loadProperties() {
        Properties prop = new Properties();
        try {
            // Reads the process output stream directly; the process is not waited for and its
            // error stream is not read.
            prop.load(Runtime.getRuntime().exec(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prop;
    }

    /**
     * Also returns null when the command prints nothing, since readLine returns null at end of
     * stream.
     */
    public static String getShellProp(String key) {
        BufferedReader bufferedReader = null;
        try {
            Process start = Runtime.getRuntime().exec(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key);
            bufferedReader = new BufferedReader(new InputStreamReader(start.getInputStream()), 1024);
            String readLine = bufferedReader.readLine();
            // Closed here on success; the finally block closes it again, which has no further
            // effect on a BufferedReader.
            bufferedReader.close();
            return readLine;
        } catch (IOException th) {
            SysLog.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, th);
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException th2) {
                    SysLog.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), th2);
                }
            }
        }
    }
}
