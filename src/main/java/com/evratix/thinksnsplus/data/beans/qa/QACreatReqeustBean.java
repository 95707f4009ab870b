/*
 * Holds the title, content and offer that a question request sends, each filled in through its
 * setter. An offer that is never set stays 0.
 */
package com.evratix.thinksnsplus.data.beans.qa;

/**
 * Request body that creates or changes a question.
 */
public class QACreatReqeustBean {

    private String title;
    private String content;
    private int offer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOffer() {
        return offer;
    }

    public void setOffer(int offer) {
        this.offer = offer;
    }
}
