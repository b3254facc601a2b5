/*
 * Value holder for a content position. The id and name are final and set only through the
 * constructor, while the description, extra info and tags stay public and mutable and start as
 * null.
 */
package com.syvetor.basis.componentprovider.thridggsdk.content;

import java.util.List;

public class ContentPosItem {
    public final String contentPosId;
    public final String contentPosName;
    public String contentPosDesc;
    public String extraInfo;
    public List<String> tags;


    public ContentPosItem(String contentPosId, String contentPosName) {
        this.contentPosId = contentPosId;
        this.contentPosName = contentPosName;
    }

    /**
     * Static factory that simply calls the constructor with the same two arguments.
     */
    public static ContentPosItem create(String contentPosId, String contentPosName) {
        return new ContentPosItem(contentPosId, contentPosName);
    }

}
