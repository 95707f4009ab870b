/*
 * A list record that adds its own title, body, amount, type, state, target and time to whatever
 * BaseListBean holds. It passes through a Parcel with the superclass fields first, then these
 * seven in declaration order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A record of the wallet income list.
 */
public class RechargeSuccessV2Bean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private String title;
    private String body;
    private long amount;  // in fen
    private int type;  // above 0 for income
    private int state;  // 0 waiting, 1 done, 2 frozen, 3 refunded, 4 refunding
    private String target_type;
    private String created_at;

    public RechargeSuccessV2Bean() {
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public long getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getTarget_type() {
        return target_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass's fields go first, matching super(in) at the top of the Parcel
        // constructor; writing them later would shift every read after them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeLong(this.amount);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
        dest.writeString(this.target_type);
        dest.writeString(this.created_at);
    }

    protected RechargeSuccessV2Bean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.body = in.readString();
        // These reads follow the order of the writes: amount is a long, then type and state are
        // ints, so swapping a readInt with the readLong would misread every field after it.
        this.amount = in.readLong();
        this.type = in.readInt();
        this.state = in.readInt();
        this.target_type = in.readString();
        this.created_at = in.readString();
    }

    /**
     * Lets Android rebuild the bean from a Parcel; newArray only allocates an empty array of the
     * given size.
     */
    public static final Creator<RechargeSuccessV2Bean> CREATOR = new Creator<RechargeSuccessV2Bean>() {
        @Override
        public RechargeSuccessV2Bean createFromParcel(Parcel source) {
            return new RechargeSuccessV2Bean(source);
        }

        @Override
        public RechargeSuccessV2Bean[] newArray(int size) {
            return new RechargeSuccessV2Bean[size];
        }
    };
}
