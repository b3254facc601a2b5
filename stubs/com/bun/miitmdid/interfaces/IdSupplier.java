// Stand-in for the MSA device-id SDK (com.bun.miitmdid; not served): what the SDK hands back.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
