/*
 * Checks that fastjson reads the latitude and wholeAddress JSON keys into AddressBean's fields of
 * those names.
 */
package com.syvetor.step.location;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

public class AddressBeanTest {

    @Test
    public void latitudeAndWholeAddressAreReadUnderTheirOwnKeys() {
        AddressBean address = JSON.parseObject(
                "{\"latitude\":31.23,\"longitude\":121.47,\"wholeAddress\":\"Shanghai, Huangpu District\"}",
                AddressBean.class);
        // A delta of 0 requires exactly the parsed double.
        assertEquals(31.23, address.latitude, 0);
        assertEquals("Shanghai, Huangpu District", address.wholeAddress);
    }
}
