// Stand-in for the MSA device-id SDK (com.bun.miitmdid; not served): the SDK's answer callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
