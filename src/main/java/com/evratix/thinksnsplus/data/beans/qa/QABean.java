/*
 * Models a question with its title, content, reward offer, author, and whether the reader keeps it
 * among their favorites. Only the author and favorited can change after the object is built. It
 * parcels after its base class's data, and the Parcel constructor reads the fields back one by one
 * in the order writeToParcel wrote them.
 */
package com.evratix.thinksnsplus.data.beans.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A question.
 */
public class QABean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an id that was never set reads as 0, not null. It is parcelled with
     * writeInt.
     */
    private int id;
    private String title;
    private String content;
    private int offer;  // reward for the answer, 0 for none
    private UserInfoBean author;
    private boolean favorited;  // whether the reader keeps it among the favorites

    public QABean() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getOffer() {
        return offer;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.offer);
        // The author is nested as its own Parcelable and may be null.
        dest.writeParcelable(this.author, flags);
        // favorited is written as one byte, 1 for true.
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
    }

    protected QABean(Parcel in) {
        // Reads the base class's part first, to stay aligned with writeToParcel.
        super(in);
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.offer = in.readInt();
        this.author = in.readParcelable(UserInfoBean.class.getClassLoader());
        // Read last, because it was written last; any non-zero byte means true.
        this.favorited = in.readByte() != 0;
    }

    public static final Creator<QABean> CREATOR = new Creator<QABean>() {
        @Override
        public QABean createFromParcel(Parcel source) {
            return new QABean(source);
        }

        @Override
        public QABean[] newArray(int size) {
            return new QABean[size];
        }
    };
}
