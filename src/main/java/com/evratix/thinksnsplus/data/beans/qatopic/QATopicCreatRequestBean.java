package com.evratix.thinksnsplus.data.beans.qatopic;

/**
 * Request body that creates or changes a question topic.
 */
public class QATopicCreatRequestBean {

    private String name;
    private String description;

    public QATopicCreatRequestBean() {
    }

    public QATopicCreatRequestBean(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
