/*
 * Holds one string constant, computed once through StringDecryptor when the class initializes.
 */
package com.syvetor.step.events;

import com.syvetor.vipgift.StringDecryptor;

public class EventKey {

    public static final String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
