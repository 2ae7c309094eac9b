package com.dranenor.urdusms.Models;

/**
 * One child of MoreApps/all, filled by field name from the database.
 */
public class MoreAppModel {
    private String name,image,url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
