/*
 * Serializable address value that fastjson maps field by field, with int constants for its
 * areaType and type codes. equals and hashCode use the place names, areaCode and coordinates.
 * hasLatLong and toString read those same fields.
 */
package com.syvetor.step.location;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecryptor;

import java.io.Serializable;
import java.util.Objects;

public class AddressBean implements Serializable {

    /**
     * areaType, type and wholeAddress are not compared, so beans that differ only there are equal.
     * Double.compare makes NaN equal NaN but makes 0.0 differ from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddressBean that = (AddressBean) o;
        return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0 && Objects.equals(province, that.province) && Objects.equals(city, that.city) && Objects.equals(areaCode, that.areaCode) && Objects.equals(district, that.district) && Objects.equals(aoiName, that.aoiName);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps the two consistent.
        return Objects.hash(province, city, areaCode, district, aoiName, latitude, longitude);
    }

    public static  final  int AREA_TYPE_SYVETOR = 1;// 自有地区编码
    public static  final  int AREA_TYPE_AMAP = 2; // 高德三方返回的地区编码

    @JSONField(name = "areaType")
    public int areaType;

    public static final int TYPE_LOCATION = 1;
    public static final int TYPE_IP = 2;
    public static final int TYPE_SELECT = 3;

    @JSONField(name = "type")
    public int type;

    /**
     * Both coordinates must exceed 0.1 in magnitude. The default 0.0 gives false, and so does
     * (0.05, 116.4).
     */
    public boolean hasLatLong() {
        return Math.abs(latitude) > 0.1 && Math.abs(longitude) > 0.1;
    }

    @JSONField(name = "province")
    public String province;

    @JSONField(name = "city")
    public String city;

    @JSONField(name = "areaCode")
    public String areaCode;

    @JSONField(name = "district")
    public String district;

    @JSONField(name = "aoiName")
    public String aoiName;

    @JSONField(name = "latitude")
    public double latitude;

    @JSONField(name = "longitude")
    public double longitude;

    @JSONField(name = "wholeAddress")
    public String wholeAddress;

    /**
     * Returns the most specific non-empty name, checking aoiName, then district, city and
     * province. TextUtils.isEmpty counts null and "" alike. If all four are empty, it returns the
     * decrypted fallback.
     */
    @Override
    public String toString() {
        if (!TextUtils.isEmpty(aoiName)) {
            return aoiName;
        } else if (!TextUtils.isEmpty(district)) {
            return district;
        } else if (!TextUtils.isEmpty(city)) {
            return city;
        } else if (!TextUtils.isEmpty(province)) {
            return province;
        } else {
            return StringDecryptor.decrypt(
                    new byte[] {-127, 60, -42, 103, 51, 121},
                    new byte[]{-94, 75, -87, 5, 74, 42, 97, 42});
        }
    }
}
