package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;
import java.util.List;

/**
 * One member card level with its prices per duration.
 */
public class VipCardBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String level;
    private String name;
    private boolean enable;
    private boolean createPrivateTopic;  // members may create private circles
    private int topic_num;  // how many private circles they may create
    private List<VipCostBean> setting;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public boolean getEnable() {
        return enable;
    }

    public boolean getCreatePrivateTopic() {
        return createPrivateTopic;
    }

    public int getTopic_num() {
        return topic_num;
    }

    public List<VipCostBean> getSetting() {
        return setting;
    }
}
