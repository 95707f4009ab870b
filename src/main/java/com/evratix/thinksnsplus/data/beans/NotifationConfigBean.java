/*
 * Holds eight independent on/off notice settings, each read through an is-getter and changed
 * through a setter, with no logic tying one switch to another.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * Which kinds of message notice the user wants.
 */
public class NotifationConfigBean {

    /**
     * No field has an initializer, so a new instance reports every switch as false until its
     * setter is called.
     */
    private boolean reward;
    private boolean comment;
    private boolean answer;
    private boolean adoption;
    /**
     * The accessors keep this field's underscore form, as isMall_selling_commodity and
     * setMall_selling_commodity do, so renaming the field means renaming both of them to stay in
     * step.
     */
    private boolean mall_selling_commodity;
    private boolean chat;
    private boolean sound;
    private boolean selling_knowledge;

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

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    public void setMall_selling_commodity(boolean mall_selling_commodity) {
        this.mall_selling_commodity = mall_selling_commodity;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public boolean isSelling_knowledge() {
        return selling_knowledge;
    }

    public void setSelling_knowledge(boolean selling_knowledge) {
        this.selling_knowledge = selling_knowledge;
    }
}
