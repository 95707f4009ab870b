/*
 * Carries a shared-content card inside a private letter: its name, text, content kind, id and how
 * a dynamic displays. It travels both as a Parcelable, through writeToParcel and the Parcel
 * constructor reached via CREATOR, and as a Serializable object.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A content card sent in a private letter: whose it is, its text and its kind.
 */
public class Letter implements Parcelable, Serializable {

    /**
     * A fixed id, so Java serialization does not derive a version id from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String content;
    private String type;  // kind of the content, such as "dynamic" or "feeds"
    private String id;
    private String dynamic_type;  // how a dynamic shows: video, image or words

    public Letter() {
    }

    /**
     * Leaves id and dynamic_type null; callers set them afterwards with setId and setDynamic_type.
     */
    public Letter(String name, String content, String type) {
        this.name = name;
        this.content = content;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDynamic_type(String dynamic_type) {
        this.dynamic_type = dynamic_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings are written in the same order the Parcel constructor reads them, so a
        // new field must be added at the same place in both.
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this.dynamic_type);
    }

    protected Letter(Parcel in) {
        this.name = in.readString();
        this.content = in.readString();
        this.type = in.readString();
        this.id = in.readString();
        this.dynamic_type = in.readString();
    }

    public static final Creator<Letter> CREATOR = new Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel source) {
            return new Letter(source);
        }

        @Override
        public Letter[] newArray(int size) {
            return new Letter[size];
        }
    };
}
