package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * A dynamic; id is the key of its table.
 */
public class DynamicDetailBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private Long id;
    private long feed_mark;  // local mark that finds the dynamic in a list
    private GoodsBean commodity;
    private QABean qaBean;

    public DynamicDetailBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getFeed_mark() {
        return feed_mark;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public QABean getQaBean() {
        return qaBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeLong(this.feed_mark);
        dest.writeParcelable(this.commodity, flags);
        dest.writeParcelable(this.qaBean, flags);
    }

    protected DynamicDetailBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_mark = in.readLong();
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.qaBean = in.readParcelable(QABean.class.getClassLoader());
    }

    public static final Creator<DynamicDetailBean> CREATOR = new Creator<DynamicDetailBean>() {
        @Override
        public DynamicDetailBean createFromParcel(Parcel source) {
            return new DynamicDetailBean(source);
        }

        @Override
        public DynamicDetailBean[] newArray(int size) {
            return new DynamicDetailBean[size];
        }
    };
}
