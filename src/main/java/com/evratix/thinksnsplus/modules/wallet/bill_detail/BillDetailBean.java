/*
 * Holds one bill entry for the detail screen and can be passed between Android components as a
 * Parcelable. The two static factories map either a withdrawal record or a recharge record onto
 * the same fields, converting the money value with PayConfig.realCurrency2GameCurrency and the
 * given ratio. Gson can fill it from JSON through the SerializedName keys, each of which also
 * accepts an alternate name. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.evratix.thinksnsplus.modules.wallet.bill_detail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

public class BillDetailBean implements Parcelable {
    public static final Creator<BillDetailBean> CREATOR = new Creator<BillDetailBean>() {
        @Override
        public BillDetailBean createFromParcel(Parcel in) {
            return new BillDetailBean(in);
        }

        @Override
        public BillDetailBean[] newArray(int size) {
            return new BillDetailBean[size];
        }
    };
    public int status;
    public long userId;
    /**
     * type
     */
    @SerializedName(value = "action", alternate = {"type"})
    public int action;
    public int amount;
    /**
     * target_id
     */
    @SerializedName(value = "account", alternate = {"target_id"})
    public String account;
    public String subject;
    public String body;
    public String createdAt;
    /**
     * target_type
     */
    @SerializedName(value = "channel", alternate = {"target_type"})
    public String channel;

    public UserInfoBean userInfoBean;
    public String remark;

    /**
     * Withdrawal records supply no subject, user id or user info, so those keep their defaults of
     * null or 0. Body is always the localized withdraw string, which is read through
     * AppApplication.getInstance, so the application instance must already exist.
     */
    public static BillDetailBean fromWithdrawalsListBean(WithdrawalsListBean listBean, int ratio) {
        BillDetailBean billDetailBean = new BillDetailBean();
        billDetailBean.setAccount(listBean.getAccount());
        billDetailBean.setAction(-2);
        // The converted value is cast to int, so amount holds only whole units within int range.
        billDetailBean.setAmount((int) PayConfig.realCurrency2GameCurrency(listBean.getValue(), ratio));
        billDetailBean.setBody(AppApplication.getInstance().getResources().getString(R.string.withdraw));
        billDetailBean.setChannel(listBean.getType());
        billDetailBean.setCreatedAt(listBean.getCreated_at());
        billDetailBean.setStatus(listBean.getStatus());
        billDetailBean.setRemark(listBean.getRemark());
        return billDetailBean;
    }

    public static BillDetailBean fromRechargeSuccessBean(RechargeSuccessBean rechargeSuccessBean, int ratio) {
        BillDetailBean billDetailBean = new BillDetailBean();
        billDetailBean.setAccount(rechargeSuccessBean.getAccount());
        billDetailBean.setAction(rechargeSuccessBean.getAction());
        billDetailBean.setAmount((int) PayConfig.realCurrency2GameCurrency(rechargeSuccessBean.getAmount(), ratio));
        // Falls back to subject when body is null or empty. For example, body "" with subject
        // "Recharge" gives body "Recharge", and subject is also copied unchanged.
        billDetailBean.setBody(TextUtils.isEmpty(rechargeSuccessBean.getBody()) ? rechargeSuccessBean.getSubject() : rechargeSuccessBean.getBody());
        billDetailBean.setSubject(rechargeSuccessBean.getSubject());
        billDetailBean.setChannel(rechargeSuccessBean.getChannel());
        billDetailBean.setCreatedAt(rechargeSuccessBean.getCreated_at());
        billDetailBean.setStatus(rechargeSuccessBean.getStatus());
        billDetailBean.setUserId(rechargeSuccessBean.getUser_id());
        billDetailBean.setUserInfoBean(rechargeSuccessBean.getUserInfoBean());
        billDetailBean.setRemark(rechargeSuccessBean.getRemark());
        return billDetailBean;
    }


    public BillDetailBean() {
    }

    /**
     * The read order must match writeToParcel field for field. Adding or reordering a field in
     * only one of the two shifts every later read.
     */
    public BillDetailBean(Parcel in) {
        status = in.readInt();
        userId = in.readLong();
        action = in.readInt();
        amount = in.readInt();
        account = in.readString();
        subject = in.readString();
        body = in.readString();
        createdAt = in.readString();
        channel = in.readString();
        // Uses UserInfoBean's class loader so the nested Parcelable can be recreated. If null was
        // written, null is read back.
        userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
        remark = in.readString();
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeLong(userId);
        dest.writeInt(action);
        dest.writeInt(amount);
        dest.writeString(account);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeString(createdAt);
        dest.writeString(channel);
        // flags are passed through so the nested bean is written in the same context as this one.
        dest.writeParcelable(userInfoBean, flags);
        dest.writeString(remark);
    }
}
