// Stand-in for the MSA device-id SDK (com.bun.miitmdid; not served). The SDK asks the phone maker's id service
// for the OAID; the JVM has none, so it answers as on a device without that service: not supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    /** The SDK's code for "this device has no id service". */
    public static final int DEVICE_NOT_SUPPORTED = 1008612;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }
}
