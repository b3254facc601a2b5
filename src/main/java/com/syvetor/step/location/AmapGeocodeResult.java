/*
 * Plain holder whose public String fields fastjson binds to the keys status, info, infocode,
 * province, city, adcode and rectangle, numeric-looking values included.
 */
package com.syvetor.step.location;

import com.alibaba.fastjson.annotation.JSONField;

public class AmapGeocodeResult {

    @JSONField(name = "status")
    public String status;

    @JSONField(name = "info")
    public String info;

    @JSONField(name = "infocode")
    public String infocode;

    @JSONField(name = "province")
    public String province;

    @JSONField(name = "city")
    public String city;

    @JSONField(name = "adcode")
    public String adcode;

    @JSONField(name = "rectangle")
    public String rectangle;
}
