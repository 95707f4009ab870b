package com.evratix.thinksnsplus.data.beans;

/**
 * A circle; id is the key of its table. The server adds its passed members, reward total and the
 * caller's membership (audit: 1 passed, 0 waiting for review, -1 none).
 */
public class CircleListBean {

    private Long id;
    private Long creator_user_id;
    private String name;
    private String summary;
    private int users_count;
    private long reward_total;
    private int audit;
    private boolean joined;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public int getUsers_count() {
        return users_count;
    }

    public long getReward_total() {
        return reward_total;
    }

    public int getAudit() {
        return audit;
    }

    public boolean isJoined() {
        return joined;
    }
}
