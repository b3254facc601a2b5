/*
 * Holds two separate helpers. readProcessValue runs a shell command without root, scans its output
 * line by line for a marker, and cuts out the text between two delimiters. toNetworkCode maps a
 * NetworkType to a fixed integer code.
 */
package com.syvetor.step.utils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ShellUtils;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Scanner;

/**
 * 网络类型检测工具
 */
public class NetworkTypeHelper {

    public static String readProcessValue() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Only successMsg is read, so anything the command writes to its error output is ignored.
        String temp = ShellUtils.execCmd(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})), false).successMsg;
        String channel = null;
        Scanner scanner = new Scanner(temp);
        while (scanner.hasNext()) {
            String line = scanner.nextLine();
            if (line == null) {
                break;
            }
            if (line.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // The search for the opening delimiter starts at index 20, so matches in a line's
                // first 20 characters are skipped. The closing delimiter is searched from the
                // opening index onward.
                int first = line.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 20);
                int last = line.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), first);
                // When several lines match, the last one wins, because channel is overwritten on
                // each match.
                channel = line.substring(first + 1, last);
            }
        }
        String result1 = channel + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return result1;
    }

    /**
     * Codes run from 0 for ethernet to 6 for unknown, and any other enum value falls to 7.
     */
    public static int toNetworkCode(NetworkUtils.NetworkType networkType) {
        switch (networkType) {
            case NETWORK_ETHERNET:
                return 0;
            case NETWORK_WIFI:
                return 1;
            case NETWORK_5G:
                return 2;
            case NETWORK_4G:
                return 3;
            case NETWORK_3G:
                return 4;
            case NETWORK_2G:
                return 5;
            case NETWORK_UNKNOWN:
                return 6;
            default:
                return 7;
        }
    }
}
