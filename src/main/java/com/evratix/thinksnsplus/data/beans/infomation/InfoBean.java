/*
 * Holds one news article as decoded from snake_case JSON, with its category nested as
 * InfoCategoriesBean. Only the collected flag can change after decoding.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

import com.google.gson.annotations.SerializedName;

/**
 * A news article: its title, summary, text, category and whether the reader collected it.
 */
public class InfoBean {

    private Long id;
    private String title;
    private String subject;
    private String content;
    /**
     * Maps the JSON key created_at onto this camelCase field.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Maps the JSON key has_collect onto this field.
     */
    @SerializedName("has_collect")
    private boolean hasCollect;
    private InfoCategoriesBean category;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    /**
     * The only setter, so the collected flag can be changed on the existing object.
     */
    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public InfoCategoriesBean getCategory() {
        return category;
    }
}
