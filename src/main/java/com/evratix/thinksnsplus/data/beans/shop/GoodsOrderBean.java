/*
 * Carries a goods order, with its goods, people, address, parcels and refund, between Android
 * components as a Parcelable. The parcel is recursive: sub_orders are themselves GoodsOrderBeans
 * written by the same writeToParcel, and commodity carries a whole GoodsBean with its own nested
 * beans. writeToParcel and the Parcel constructor handle the fields in one shared order after the
 * base class fields, and appeal is left out on both sides, so a copy rebuilt from a parcel has
 * appeal null. The nested RefundBean parcels a refund with its negotiations, which reuse
 * NegotiateRefundBean and its refusal type.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A goods order. A parent order (parentOrder) groups the orders of one payment in sub_orders.
 * Amounts are in fen.
 */
public class GoodsOrderBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so a null id survives writeValue and readValue.
     */
    private Long id;
    private String trade_no;
    private String status;  // state code such as "PS_SUCCEEDED" or "RF_APPLY"
    private int locked;
    /**
     * Marks the order that groups others in sub_orders; it travels as one byte and is read back
     * true for any value but 0.
     */
    private boolean parentOrder;
    /**
     * Holds GoodsOrderBeans of this same type, so writing a parent writes each child in full,
     * including the child's own sub_orders.
     */
    private List<GoodsOrderBean> sub_orders;
    /**
     * A full GoodsBean, so parcelling an order also parcels the goods with its media, prices and
     * conditions.
     */
    private GoodsBean commodity;
    private String commodity_option;
    private int quantity;
    /**
     * total_amount and total_score are separate longs parcelled one after the other, so an order
     * can carry both a money amount and a score amount.
     */
    private long total_amount;
    private long total_score;
    private String user_remark;
    private String created_at;
    private String expired_at;
    private String express_at;
    private String receipt_at;  // when the buyer confirmed receipt
    private long shopkeeper_id;
    private UserInfoBean user;
    private UserInfoBean shopkeeper;
    private GoodsAddressBean address;
    private List<ExpressInfoBean> expresses;
    private int expresses_count;
    private RefundBean refund;
    private int refund_count;
    /**
     * Written with writeParcelable, so WXPayInfo is itself a Parcelable and may be null.
     */
    private WXPayInfo pay_data;
    private boolean choosed;  // chosen in a list of orders
    private AppealBean appeal;  // read from the server by the screen that shows it; not parcelled

    public GoodsOrderBean() {
    }

    public Long getId() {
        return id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getStatus() {
        return status;
    }

    public int getLocked() {
        return locked;
    }

    public boolean getParentOrder() {
        return parentOrder;
    }

    public List<GoodsOrderBean> getSub_orders() {
        return sub_orders;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public long getTotal_score() {
        return total_score;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public String getExpress_at() {
        return express_at;
    }

    public String getReceipt_at() {
        return receipt_at;
    }

    public long getShopkeeper_id() {
        return shopkeeper_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserInfoBean getShopkeeper() {
        return shopkeeper;
    }

    public void setShopkeeper(UserInfoBean shopkeeper) {
        this.shopkeeper = shopkeeper;
    }

    public GoodsAddressBean getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public List<ExpressInfoBean> getExpresses() {
        return expresses;
    }

    public int getExpresses_count() {
        return expresses_count;
    }

    public void setExpresses_count(int expresses_count) {
        this.expresses_count = expresses_count;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public int getRefund_count() {
        return refund_count;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public AppealBean getAppeal() {
        return appeal;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields first; the constructor reads them first through super(in), and every
        // field below must keep the same position on both sides.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeString(this.trade_no);
        dest.writeString(this.status);
        dest.writeInt(this.locked);
        dest.writeByte(this.parentOrder ? (byte) 1 : (byte) 0);
        // A null list is written as count -1 and read back as null; each child order is written
        // with this same method.
        dest.writeTypedList(this.sub_orders);
        // The goods carries its own class name in the parcel, and readParcelable below finds it
        // through GoodsBean's class loader.
        dest.writeParcelable(this.commodity, flags);
        dest.writeString(this.commodity_option);
        dest.writeInt(this.quantity);
        dest.writeLong(this.total_amount);
        dest.writeLong(this.total_score);
        dest.writeString(this.user_remark);
        dest.writeString(this.created_at);
        dest.writeString(this.expired_at);
        dest.writeString(this.express_at);
        dest.writeString(this.receipt_at);
        dest.writeLong(this.shopkeeper_id);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.shopkeeper, flags);
        dest.writeParcelable(this.address, flags);
        // Express entries have no class names in the parcel, so the read side must pass
        // ExpressInfoBean.CREATOR.
        dest.writeTypedList(this.expresses);
        dest.writeInt(this.expresses_count);
        dest.writeParcelable(this.refund, flags);
        dest.writeInt(this.refund_count);
        dest.writeParcelable(this.pay_data, flags);
        // The selection mark is the last value written; appeal has no write, so it is not in the
        // parcel at all.
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves appeal null, since nothing for it was written.
     */
    protected GoodsOrderBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.trade_no = in.readString();
        this.status = in.readString();
        this.locked = in.readInt();
        this.parentOrder = in.readByte() != 0;
        // Rebuilds the children with this class's own CREATOR, so nesting goes as deep as the data
        // that was written.
        this.sub_orders = in.createTypedArrayList(GoodsOrderBean.CREATOR);
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.commodity_option = in.readString();
        this.quantity = in.readInt();
        this.total_amount = in.readLong();
        this.total_score = in.readLong();
        this.user_remark = in.readString();
        this.created_at = in.readString();
        this.expired_at = in.readString();
        this.express_at = in.readString();
        this.receipt_at = in.readString();
        this.shopkeeper_id = in.readLong();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.shopkeeper = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.expresses = in.createTypedArrayList(ExpressInfoBean.CREATOR);
        this.expresses_count = in.readInt();
        this.refund = in.readParcelable(RefundBean.class.getClassLoader());
        this.refund_count = in.readInt();
        this.pay_data = in.readParcelable(WXPayInfo.class.getClassLoader());
        // Reads back the selection mark, so an order chosen in a list stays chosen in the rebuilt
        // copy.
        this.choosed = in.readByte() != 0;
    }

    /**
     * Found by name by Android, and used directly above to rebuild sub_orders.
     */
    public static final Creator<GoodsOrderBean> CREATOR = new Creator<GoodsOrderBean>() {
        @Override
        public GoodsOrderBean createFromParcel(Parcel source) {
            return new GoodsOrderBean(source);
        }

        @Override
        public GoodsOrderBean[] newArray(int size) {
            return new GoodsOrderBean[size];
        }
    };

    /**
     * The refund asked for on an order, with its negotiations and return parcels.
     */
    public static class RefundBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A primitive long here, unlike the boxed id of the order, so a missing refund id comes
         * back as 0.
         */
        private long id;
        private String reason;
        private List<ImageBean> images;
        /**
         * pay_amount, pay_balance and pay_score are three separate longs parcelled in this order;
         * NegotiateRefundBean has no pay_balance.
         */
        private long pay_amount;
        private long pay_balance;
        private long pay_score;
        /**
         * Uses the refusal type nested in NegotiateRefundBean, so the refund and each of its
         * negotiations hold a refusal in the same shape.
         */
        private NegotiateRefundBean.RefusalReasonBean refusal_reason;
        /**
         * Parcelled as a typed list and rebuilt with NegotiateRefundBean.CREATOR.
         */
        private List<NegotiateRefundBean> negotiates;
        private List<ExpressInfoBean> expresses;
        private int expresses_count;
        private GoodsAddressBean address;
        private String express_at;
        private String receipt_at;

        public RefundBean() {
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

        public long getPay_balance() {
            return pay_balance;
        }

        public long getPay_score() {
            return pay_score;
        }

        public NegotiateRefundBean.RefusalReasonBean getRefusal_reason() {
            return refusal_reason;
        }

        public List<NegotiateRefundBean> getNegotiates() {
            return negotiates;
        }

        public List<ExpressInfoBean> getExpresses() {
            return expresses;
        }

        public int getExpresses_count() {
            return expresses_count;
        }

        public GoodsAddressBean getAddress() {
            return address;
        }

        public String getExpress_at() {
            return express_at;
        }

        public String getReceipt_at() {
            return receipt_at;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen fields go in this order and the constructor below reads them in the same
            // order; a write moved on one side only shifts the rest.
            dest.writeLong(this.id);
            dest.writeString(this.reason);
            dest.writeTypedList(this.images);
            dest.writeLong(this.pay_amount);
            dest.writeLong(this.pay_balance);
            dest.writeLong(this.pay_score);
            dest.writeParcelable(this.refusal_reason, flags);
            dest.writeTypedList(this.negotiates);
            dest.writeTypedList(this.expresses);
            dest.writeInt(this.expresses_count);
            dest.writeParcelable(this.address, flags);
            dest.writeString(this.express_at);
            dest.writeString(this.receipt_at);
        }

        protected RefundBean(Parcel in) {
            this.id = in.readLong();
            this.reason = in.readString();
            this.images = in.createTypedArrayList(ImageBean.CREATOR);
            this.pay_amount = in.readLong();
            this.pay_balance = in.readLong();
            this.pay_score = in.readLong();
            // writeParcelable stored the class name, and the loader of
            // NegotiateRefundBean.RefusalReasonBean is used to find it again.
            this.refusal_reason = in.readParcelable(NegotiateRefundBean.RefusalReasonBean.class.getClassLoader());
            this.negotiates = in.createTypedArrayList(NegotiateRefundBean.CREATOR);
            this.expresses = in.createTypedArrayList(ExpressInfoBean.CREATOR);
            this.expresses_count = in.readInt();
            this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
            this.express_at = in.readString();
            this.receipt_at = in.readString();
        }

        /**
         * Used through readParcelable when GoodsOrderBean rebuilds its refund.
         */
        public static final Creator<RefundBean> CREATOR = new Creator<RefundBean>() {
            @Override
            public RefundBean createFromParcel(Parcel source) {
                return new RefundBean(source);
            }

            @Override
            public RefundBean[] newArray(int size) {
                return new RefundBean[size];
            }
        };
    }
}
