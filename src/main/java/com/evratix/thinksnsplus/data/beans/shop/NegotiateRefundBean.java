/*
 * Carries one refund negotiation between components as a Parcelable, with a nested
 * RefusalReasonBean for the merchant's refusal text and images. Both classes write their fields in
 * writeToParcel and read them back in the same order in their Parcel constructors.
 * GoodsOrderBean.RefundBean reuses both: it parcels a list of negotiations with CREATOR and its
 * own refusal_reason with RefusalReasonBean.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One negotiation of a refund: what the buyer asks for and the merchant's refusal if any.
 */
public class NegotiateRefundBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so a missing id comes back as 0 after a parcel.
     */
    private long id;
    private String reason;
    private List<ImageBean> images;
    private long pay_amount;
    private long pay_score;
    /**
     * May be null; writeParcelable accepts null and readParcelable returns it, so a negotiation
     * without a refusal stays without one.
     */
    private RefusalReasonBean refusal_reason;

    public NegotiateRefundBean() {
    }

    public long getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public long getPay_score() {
        return pay_score;
    }

    public RefusalReasonBean getRefusal_reason() {
        return refusal_reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.reason);
        // Images have no class names in the parcel, so the constructor must read them with
        // ImageBean.CREATOR; a null list comes back null.
        dest.writeTypedList(this.images);
        dest.writeLong(this.pay_amount);
        dest.writeLong(this.pay_score);
        dest.writeParcelable(this.refusal_reason, flags);
    }

    protected NegotiateRefundBean(Parcel in) {
        this.id = in.readLong();
        this.reason = in.readString();
        this.images = in.createTypedArrayList(ImageBean.CREATOR);
        this.pay_amount = in.readLong();
        this.pay_score = in.readLong();
        this.refusal_reason = in.readParcelable(RefusalReasonBean.class.getClassLoader());
    }

    public static final Creator<NegotiateRefundBean> CREATOR = new Creator<NegotiateRefundBean>() {
        @Override
        public NegotiateRefundBean createFromParcel(Parcel source) {
            return new NegotiateRefundBean(source);
        }

        @Override
        public NegotiateRefundBean[] newArray(int size) {
            return new NegotiateRefundBean[size];
        }
    };

    /**
     * Refusal text and images, parcelled on their own so both this class and
     * GoodsOrderBean.RefundBean can hold one.
     */
    public static class RefusalReasonBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String content;
        private List<ImageBean> images;

        public RefusalReasonBean() {
        }

        public String getContent() {
            return content;
        }

        public List<ImageBean> getImages() {
            return images;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            // content is written before images, and the constructor reads them in that order.
            dest.writeTypedList(this.images);
        }

        protected RefusalReasonBean(Parcel in) {
            this.content = in.readString();
            this.images = in.createTypedArrayList(ImageBean.CREATOR);
        }

        /**
         * Found by name when readParcelable rebuilds a refusal inside a negotiation or a refund.
         */
        public static final Creator<RefusalReasonBean> CREATOR = new Creator<RefusalReasonBean>() {
            @Override
            public RefusalReasonBean createFromParcel(Parcel source) {
                return new RefusalReasonBean(source);
            }

            @Override
            public RefusalReasonBean[] newArray(int size) {
                return new RefusalReasonBean[size];
            }
        };
    }
}
