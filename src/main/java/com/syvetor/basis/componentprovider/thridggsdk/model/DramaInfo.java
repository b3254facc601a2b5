/*
 * Describes one short drama as public fields mapped by fastjson through @JSONField. Several JSON
 * keys differ from the field names, for example "total", "current" and "desc". copy builds a new
 * instance field by field from another one, and toString joins labels from StringDecryptor.decrypt
 * with the field values.
 */
package com.syvetor.basis.componentprovider.thridggsdk.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecryptor;

public class DramaInfo {
    public static final int TYPE_FREE = 0;

    public static final int TYPE_PAID = 1;

    /**
     * 短剧唯一标识
     */
    @JSONField(name = "id")
    public String dramaId;

    /**
     * 短剧名称
     */
    @JSONField(name = "title")
    public String title;

    /**
     * 封面图URL
     */
    @JSONField(name = "coverImage")
    public String coverImage;

    /**
     * 短剧状态
     */
    @JSONField(name = "status")
    public int status = 0;

    /**
     * 总集数
     */
    @JSONField(name = "total")
    public int totalEpisodes;

    /**
     * 当前集数
     */
    @JSONField(name = "current")
    public int currentEpisode = 1;

    /**
     * 短剧类型
     */
    @JSONField(name = "type")
    public String dramaType;

    /**
     * 短剧简介
     */
    @JSONField(name = "desc")
    public String description;

    /**
     * scriptName and scriptAuthor have no initial value, so they stay null when their keys are
     * absent from the JSON.
     */
    @JSONField(name = "scriptName")
    public String scriptName;

    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;

    /**
     * Declared as Object and filled from the "csjDPDrama" key, so its runtime type is whatever the
     * parser produces for that value.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;


    /**
     * Dereferences v without a check, so a null argument throws NullPointerException.
     */
    public static DramaInfo copy(DramaInfo v) {

        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaId = v.dramaId;
        dramaInfo.title = v.title;
        dramaInfo.coverImage = v.coverImage;
        dramaInfo.status = v.status;
        // status and totalEpisodes carry over from the source unchanged.
        dramaInfo.totalEpisodes = v.totalEpisodes;

        // 副本总是从第一集开始
        dramaInfo.currentEpisode = 1;
        dramaInfo.dramaType = v.dramaType;
        dramaInfo.description = v.description;
        dramaInfo.scriptName = v.scriptName;
        dramaInfo.scriptAuthor = v.scriptAuthor;
        // Assigned by reference, so the copy and the source point at the same csjDrama object and
        // a change through one is seen through the other.
        dramaInfo.csjDrama = v.csjDrama;

        return dramaInfo;
    }


    @Override
    public String toString() {
        // Built by string concatenation, so a null field prints as "null". String fields are
        // followed by a quote character and numeric ones are not. csjDrama is not part of the
        // output.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dramaId +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + status +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + totalEpisodes +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentEpisode +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dramaType + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + description + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + scriptName + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + scriptAuthor + '\'' +
                '}';
    }
}
