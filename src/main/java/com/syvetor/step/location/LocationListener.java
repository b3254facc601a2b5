/*
 * Reports a geocode outcome: an AmapGeocodeResult on success, nothing on failure.
 */
package com.syvetor.step.location;

public interface LocationListener {

    void onSuccess(AmapGeocodeResult geocodeResult);

    void onFailure();
}
