/*
 * Turns a map of authorization results into typed fields: three entries are copied by key, and one
 * of them (combined) is split into prefixed segments that fill four more parts. Keys, prefixes and
 * separators are constants produced by StringDecryptor at each use. Every value is read in the
 * constructor and exposed only through getters, so an instance does not change after it is built.
 */
package com.syvetor.account.login;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecryptor;

import java.util.Map;
import java.util.Set;

public class AuthResponse {



    /**
     * partOne to partFour come from segments of combined; each stays null when no segment starts
     * with its prefix.
     */
    private String partOne;
    private String partTwo;
    private String partThree;
    private String partFour;


    private String firstValue;

    private String thirdValue;
    private String combined;

    /**
     * A null map returns at once and leaves every field null; the flag is passed to cleanValue for
     * all four parts, not just partTwo.
     */
    public AuthResponse(Map<String,String> authResult,boolean partTwoNeedDeal){
        if(authResult == null){
            return;
        }

        Set<String> keys = authResult.keySet();
        // Map keys are unique, so each field is set by at most one key; keys that match no
        // constant are ignored.
        for (String key : keys) {
            if(TextUtils.equals(key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                firstValue =  authResult.get(key);
            }else if(TextUtils.equals(key,StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                combined =  authResult.get(key);
            }else if(TextUtils.equals(key,StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                thirdValue =  authResult.get(key);
            }
        }

        // the combined value carries several prefixed fields
        String[] values = combined.split(StringDecryptor.decrypt(new byte[]{11}, new byte[]{}));

        // Prefixes are tested in order and the first match wins; a later segment with the same
        // prefix overwrites the earlier value.
        for (String value : values) {
            if(value.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                partOne = cleanValue(stripHeader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value), partTwoNeedDeal);
            }else if(value.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                partTwo = cleanValue(stripHeader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value), partTwoNeedDeal);
            }else if(value.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                partThree = cleanValue(stripHeader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value), partTwoNeedDeal);
            }else if(value.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                partFour = cleanValue(stripHeader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value), partTwoNeedDeal);
            }
        }
    }


    /**
     * Drops header.length() leading characters, relying on the caller's startsWith check; e.g. a
     * 3-character header and a 10-character value give substring(3, 10), the last 7 characters.
     */
    private String stripHeader(String header,String value){
        return value.substring(header.length(),value.length());
    }


    /**
     * Empty or null input, or a false flag, returns the input unchanged.
     */
    private String cleanValue(String stripHeader,boolean partTwoNeedDeal){
        String result = stripHeader;
        if(partTwoNeedDeal && !TextUtils.isEmpty(result)) {
            if (result.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // replaceFirst reads its first argument as a regular expression, not as literal
                // text.
                result = result.replaceFirst(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            }
            if (result.endsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                // Only one trailing character is dropped, whatever the length of the matched
                // suffix.
                result = result.substring(0,result.length() - 1);
            }
        }
        return result;
    }

    public String getPartTwo() {
        return partTwo;
    }

    public String getPartOne() {
        return partOne;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public String getCombined() {
        return combined;
    }

    public String getPartThree() {
        return partThree;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getPartFour() {
        return partFour;
    }

    @Override
    public String toString() {
        // Decoded labels alternate with partThree, firstValue, thirdValue and combined; partOne,
        // partTwo and partFour are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(partThree);
        builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(firstValue);
        builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(thirdValue);
        builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(combined);
        builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return builder.toString();
    }
}
