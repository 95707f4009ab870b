/*
 * Pairs a paid order's id with the knowledge it bought. It parcels both after its base class's
 * data, and the protected Parcel constructor reads the id and then the knowledge, in the order
 * writeToParcel writes them. CREATOR lets Android rebuild the object from a parcel.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A paid order of a knowledge.
 */
public class KownledgeOrderBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private Long id;
    private KownledgeBean knowledge;

    public KownledgeOrderBean() {
    }

    public Long getId() {
        return id;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        // Nests the whole KownledgeBean, so all of its fields go into this parcel as well. A null
        // knowledge is allowed and comes back as null.
        dest.writeParcelable(this.knowledge, flags);
    }

    protected KownledgeOrderBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // KownledgeBean's class loader is needed to find its CREATOR when the object is
        // unparcelled.
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
    }

    public static final Creator<KownledgeOrderBean> CREATOR = new Creator<KownledgeOrderBean>() {
        @Override
        public KownledgeOrderBean createFromParcel(Parcel source) {
            return new KownledgeOrderBean(source);
        }

        @Override
        public KownledgeOrderBean[] newArray(int size) {
            return new KownledgeOrderBean[size];
        }
    };
}
