/*
 * Reports an address lookup: an AddressBean on success, an int error code otherwise.
 */
package com.syvetor.step.location;

/**
 * 地址回调
 */
public interface AddressCallback {

    void onSuccess(AddressBean addressBean);

    void onError(int errorCode);
}
