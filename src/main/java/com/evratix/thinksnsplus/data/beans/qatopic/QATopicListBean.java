/*
 * Carries a question topic's id, title and description, all of them settable, and moves them
 * through Android parcels or Java serialization. It has no base class, so writeToParcel writes
 * only its own three fields. The Parcel constructor reads them back in the same order: id, title,
 * description.
 */
package com.evratix.thinksnsplus.data.beans.qatopic;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A question topic; id is the key of its table.
 */
public class QATopicListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String title;
    private String description;

    public QATopicListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue lets a null id round-trip. That is why readValue needs the cast back to Long.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Reordering either method alone
     * would put the title into the description.
     */
    protected QATopicListBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
    }

    public static final Creator<QATopicListBean> CREATOR = new Creator<QATopicListBean>() {
        @Override
        public QATopicListBean createFromParcel(Parcel source) {
            return new QATopicListBean(source);
        }

        @Override
        public QATopicListBean[] newArray(int size) {
            return new QATopicListBean[size];
        }
    };
}
