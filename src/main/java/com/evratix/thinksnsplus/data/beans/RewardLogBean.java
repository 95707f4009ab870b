/*
 * A rank entry with a reward total and the rewarding user's data, parcelled as BaseListBean's
 * fields, then total, then the nested user.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A user with the total he rewarded, in the reward rank.
 */
public class RewardLogBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    /**
     * The total is an int, so it has no fractional part and stays within int range.
     */
    private int total;
    private UserInfoBean userInfoBean;

    public RewardLogBean() {
    }

    public int getTotal() {
        return total;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        // A null user is written as a null marker and comes back null from readParcelable.
        dest.writeParcelable(this.userInfoBean, flags);
    }

    protected RewardLogBean(Parcel in) {
        // Reads the superclass part first and then total and user, the order writeToParcel used.
        super(in);
        this.total = in.readInt();
        this.userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<RewardLogBean> CREATOR = new Creator<RewardLogBean>() {
        @Override
        public RewardLogBean createFromParcel(Parcel source) {
            return new RewardLogBean(source);
        }

        @Override
        public RewardLogBean[] newArray(int size) {
            return new RewardLogBean[size];
        }
    };
}
