package com.evratix.thinksnsplus.data.beans;

/**
 * Which kinds of message notice the user wants.
 */
public class NotifationConfigBean {

    private boolean reward;
    private boolean comment;
    private boolean answer;
    private boolean adoption;
    private boolean mall_selling_commodity;
    private boolean chat;
    private boolean sound;

    public boolean isReward() {
        return reward;
    }

    public boolean isComment() {
        return comment;
    }

    public boolean isAnswer() {
        return answer;
    }

    public boolean isAdoption() {
        return adoption;
    }

    public boolean isMall_selling_commodity() {
        return mall_selling_commodity;
    }

    public boolean isChat() {
        return chat;
    }

    public boolean isSound() {
        return sound;
    }
}
