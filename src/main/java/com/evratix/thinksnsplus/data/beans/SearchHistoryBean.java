package com.evratix.thinksnsplus.data.beans;

/**
 * A searched keyword kept in the local database; id is the key of its table.
 */
public class SearchHistoryBean {

    private Long id;
    private String content;  // the keyword
    private int type;  // what was searched, a SearchModel value
    private long create_time;  // when it was last searched, in milliseconds

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
