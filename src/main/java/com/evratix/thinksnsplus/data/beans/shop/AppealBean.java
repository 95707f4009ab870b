package com.evratix.thinksnsplus.data.beans.shop;

import com.evratix.baseproject.base.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * An order's latest appeal to the platform, with the platform's reason when it refused it.
 */
public class AppealBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;
    private List<ImageBean> images;
    private NegotiateRefundBean.RefusalReasonBean refusal_reason;

    public String getContent() {
        return content;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public NegotiateRefundBean.RefusalReasonBean getRefusal_reason() {
        return refusal_reason;
    }
}
