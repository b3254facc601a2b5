/*
 * Holds app identifiers and a secret, with fastjson mapping each public field from the JSON key
 * named in its annotation.
 */
package com.syvetor.basis.autoclose;

import com.alibaba.fastjson.annotation.JSONField;

public class AppConfig {

    @JSONField(name = "wxAppid")
    public String wxAppId;

    @JSONField(name = "wxAppSecret")
    public String wxAppSecret;

    @JSONField(name = "csjAppid")
    public String csjAppId;

    @JSONField(name = "oceanAppId")
    public String oceanAppId;

    @JSONField(name = "sigmobAppid")
    public String sigmobAppId;
}
