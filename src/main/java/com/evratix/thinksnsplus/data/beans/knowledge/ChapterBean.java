/*
 * Models one chapter of a knowledge: its title, its place in the order, free and paid text, a
 * published flag, and links to the chapters before and after it. The object parcels its base
 * class's data first and then its own fields in a fixed order. The protected Parcel constructor
 * reads the fields back in exactly that order, and CREATOR hands that constructor to Android.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A chapter of a knowledge; prev and next are its neighbours.
 */
public class ChapterBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private Long id;
    private long knowledge_id;
    private KownledgeBean knowledge;
    private String title;
    private int sequence;
    private String free_content;
    private String paid_content;
    /**
     * Boxed, so a missing value stays null rather than becoming false. For the same reason it is
     * parcelled with writeValue.
     */
    private Boolean has_paid_content;
    private boolean published;
    /**
     * The neighbour chapters are ChapterBeans themselves, so parcelling a chapter also writes its
     * prev and next, each with their own prev and next, nested inside this parcel.
     */
    private ChapterBean prev;
    private ChapterBean next;

    public ChapterBean() {
    }

    public Long getId() {
        return id;
    }

    public long getKnowledge_id() {
        return knowledge_id;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public String getTitle() {
        return title;
    }

    public int getSequence() {
        return sequence;
    }

    public String getFree_content() {
        return free_content;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public Boolean getHas_paid_content() {
        return has_paid_content;
    }

    public boolean getPublished() {
        return published;
    }

    public ChapterBean getPrev() {
        return prev;
    }

    public ChapterBean getNext() {
        return next;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue keeps a null id as null, which writeLong could not do.
        dest.writeValue(this.id);
        dest.writeLong(this.knowledge_id);
        dest.writeParcelable(this.knowledge, flags);
        dest.writeString(this.title);
        dest.writeInt(this.sequence);
        dest.writeString(this.free_content);
        dest.writeString(this.paid_content);
        dest.writeValue(this.has_paid_content);
        // A boolean is written as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.published ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.prev, flags);
        dest.writeParcelable(this.next, flags);
    }

    protected ChapterBean(Parcel in) {
        // The base class reads its part first because writeToParcel wrote that part first.
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.knowledge_id = in.readLong();
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.title = in.readString();
        this.sequence = in.readInt();
        this.free_content = in.readString();
        this.paid_content = in.readString();
        this.has_paid_content = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.published = in.readByte() != 0;
        // ChapterBean's class loader is used to find the nested chapters' CREATOR. A null written
        // by writeParcelable comes back as null.
        this.prev = in.readParcelable(ChapterBean.class.getClassLoader());
        this.next = in.readParcelable(ChapterBean.class.getClassLoader());
    }

    public static final Creator<ChapterBean> CREATOR = new Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };
}
