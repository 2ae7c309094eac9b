package com.dranenor.urdusms.Models;

/**
 * One child of Category/Urdu/all. Filled by field name from the database, so the fields keep the
 * names of the stored keys.
 */
public class UrduMainModel {
    private String name,image,id,old,url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getOld() {
        return old;
    }

    public String getUrl() {
        return url;
    }
}
