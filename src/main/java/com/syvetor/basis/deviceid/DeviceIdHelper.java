/*
 * Maps hexadecimal device ids to a slot from 1 to 8, taken from the last character, and to a
 * bucket, taken from the last three hex digits in groups of 41. encodeDeviceId packs an id into
 * "slot, separator, bucket". buildTimestampedId parses that form back and builds a new id: a
 * millisecond timestamp followed by a hex serial that falls in the given slot and bucket.
 * containsCurrentSlot checks the slot of the app's own device id against a separated list.
 */
package com.syvetor.basis.deviceid;

import android.text.TextUtils;

import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

public class DeviceIdHelper {
    public static final int   INVALID_SLOT = -1;

    /**
     * For 0-9 and a-f the slot is the hex digit value mod 8 plus 1, e.g. '9' gives 57%8+1 = 2 and
     * 'a' gives 10%8+1 = 3; any char lands in 1..8.
     */
    public static int charToSlot(char c) {
        int n = c;
        if (n >= 97) {
            n -= 87;
        }
        int result = 1;
        try {
            result += (n % 8);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 判断当前设备id的slot是否在给定的slots中
     */
    public static boolean containsCurrentSlot(String slots) {
        if (TextUtils.isEmpty(slots)) {
            return false;
        }
        // With no device id this is "-1", so only a "-1" entry can match.
        String currentSlot = String.valueOf(currentDeviceSlot());

        try {
            String[] slotSplit = slots.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (String string : slotSplit) {
                if (currentSlot.equals(string)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // NOP
        }
        return false;
    }

    public static String buildTimestampedId(String ecpmConfig) {
        try {
            String[] ecpmConfigArr = ecpmConfig.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int slot = Integer.parseInt(ecpmConfigArr[0]);
            int currentBucket = Integer.parseInt(ecpmConfigArr[1]);
            // Bucket b covers serials (b-1)*41 to (b-1)*41+40; for slot 3 and bucket 11 the scan
            // starts at 410 = "19a", whose last digit 'a' already gives slot 3.
            int startSerialNumber = (currentBucket - 1) * 41;
            int endSerialNumber = startSerialNumber + 41 - 1;
            // Any 16 consecutive serials end in every hex digit, so slots 1..8 are always found;
            // other slots, bad numbers, null input or a missing field give "".
            for (; startSerialNumber <= endSerialNumber; startSerialNumber++) {
                String hexSerial = Integer.toHexString(startSerialNumber);
                if (charToSlot(hexSerial.charAt(hexSerial.length() - 1)) == slot) {
                    return System.currentTimeMillis() + hexSerial;
                }
            }
        } catch (Exception e) {
            // NOP
        }
        return "";
    }

    public static String encodeDeviceId(String idstr) {
        return lastCharSlot(idstr) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + computeBucket(idstr);
    }

    /**
     * Gives the hex digit value for 0-9 and a-f, e.g. 'c' is 99-87 = 12.
     */
    public static int charToHexDigit(char c) {
        int n = c;
        if (n >= 97) {
            n -= 87;
        }
        int result = 1;
        try {
            result = n % 16;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 取末三位十六进制值，按41个一桶计算桶号（从1开始）
     */
    public static int computeBucket(String hexStr) {
        try {
            if (TextUtils.isEmpty(hexStr) || hexStr.length() < 3) {
                return 1;
            }
            char c1 = hexStr.charAt(hexStr.length() - 3);
            char c2 = hexStr.charAt(hexStr.length() - 2);
            char c3 = hexStr.charAt(hexStr.length() - 1);
            // E.g. an id ending "1ab" gives 1*256+10*16+11 = 427, and 427/41 = 10, so bucket 11;
            // buckets run from 1 to 100.
            return (charToHexDigit(c1) * 256 + charToHexDigit(c2) * 16 + charToHexDigit(c3)) / 41 + 1;
        } catch (Exception ex) {
            // NOP
        }
        return 1;
    }

    public static int lastCharSlot(String idstr) {
        // 777 marks a null or empty id; charToSlot never returns it.
        int result = 777;
        if (!TextUtils.isEmpty(idstr) && idstr.length() >= 1) {
            result = charToSlot(idstr.charAt(idstr.length() - 1));
        }
        return result;
    }

    public static int currentDeviceSlot() {
        String deviceId = NetConfigHelper.getDeviceId(AppContext.getContext());
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() >= 1) {
            return charToSlot(deviceId.charAt(deviceId.length() - 1));
        }
        return INVALID_SLOT;
    }
}
