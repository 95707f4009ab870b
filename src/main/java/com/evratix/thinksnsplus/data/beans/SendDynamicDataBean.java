/*
 * A draft dynamic that travels between screens as a Parcel. It holds two int codes for where it
 * belongs and what kind it is, an optional image list, optional goods, knowledge and activity
 * beans, and an optional recorded video. writeToParcel and the Parcel constructor walk the seven
 * fields in the same order, each with the Parcel call that matches its kind.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic about to be written, and what it is attached to (goods, activity or knowledge).
 */
public class SendDynamicDataBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private int dynamicBelong;
    private int dynamicType;
    private List<ImageBean> dynamicPrePhotos;
    private GoodsBean goodsBean;
    private KownledgeBean mKownledgeBean;
    private ActivitiesBean mActivitiesBean;
    private VideoInfo videoInfo;  // the recorded video of a video dynamic

    /**
     * The no-argument constructor leaves every field null or zero until the setters fill it.
     */
    public SendDynamicDataBean() {
    }

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public List<ImageBean> getDynamicPrePhotos() {
        return dynamicPrePhotos;
    }

    public void setDynamicPrePhotos(List<ImageBean> dynamicPrePhotos) {
        this.dynamicPrePhotos = dynamicPrePhotos;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public KownledgeBean getmKownledgeBean() {
        return mKownledgeBean;
    }

    public void setmKownledgeBean(KownledgeBean mKownledgeBean) {
        this.mKownledgeBean = mKownledgeBean;
    }

    public ActivitiesBean getmActivitiesBean() {
        return mActivitiesBean;
    }

    public void setmActivitiesBean(ActivitiesBean mActivitiesBean) {
        this.mActivitiesBean = mActivitiesBean;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dynamicBelong);
        dest.writeInt(this.dynamicType);
        // writeTypedList writes each ImageBean's own parcel data without its class name;
        // createTypedArrayList rebuilds the list with ImageBean.CREATOR, and a null list comes
        // back null.
        dest.writeTypedList(this.dynamicPrePhotos);
        // Each attached bean may be null; writeParcelable records the class name, and
        // readParcelable uses the given class loader to load it.
        dest.writeParcelable(this.goodsBean, flags);
        dest.writeParcelable(this.mKownledgeBean, flags);
        dest.writeParcelable(this.mActivitiesBean, flags);
        // VideoInfo goes through Java serialization inside the Parcel rather than as a Parcelable;
        // readSerializable returns an Object, hence the cast on the way back.
        dest.writeSerializable(this.videoInfo);
    }

    protected SendDynamicDataBean(Parcel in) {
        // Reads must follow the exact order of writeToParcel; moving one line on either side
        // shifts every later field.
        this.dynamicBelong = in.readInt();
        this.dynamicType = in.readInt();
        this.dynamicPrePhotos = in.createTypedArrayList(ImageBean.CREATOR);
        this.goodsBean = in.readParcelable(GoodsBean.class.getClassLoader());
        this.mKownledgeBean = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.mActivitiesBean = in.readParcelable(ActivitiesBean.class.getClassLoader());
        this.videoInfo = (VideoInfo) in.readSerializable();
    }

    public static final Creator<SendDynamicDataBean> CREATOR = new Creator<SendDynamicDataBean>() {
        @Override
        public SendDynamicDataBean createFromParcel(Parcel source) {
            return new SendDynamicDataBean(source);
        }

        @Override
        public SendDynamicDataBean[] newArray(int size) {
            return new SendDynamicDataBean[size];
        }
    };
}
