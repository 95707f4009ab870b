/*
 * Captures an ImageView's whole and visible screen rectangles and carries them between components
 * as a Parcelable. buildFromImageView fills both rects. writeToParcel and the Parcel constructor
 * move the rects in the same order. CREATOR rebuilds the bean on the receiving side.
 */
package com.evratix.thinksnsplus.data.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/**
 * Where an image sits on the screen, so a preview can grow from it and shrink back to it.
 */
public class AnimationRectBean implements Parcelable {

    /**
     * Full bounds of the view in screen coordinates, including parts that are clipped or off
     * screen.
     */
    private Rect imageViewEntireRect;
    /**
     * Only the part of the view currently shown, in global coordinates.
     */
    private Rect imageViewVisibleRect;

    public AnimationRectBean() {
    }

    /**
     * Rects of the view on the screen; null for a null view.
     */
    public static AnimationRectBean buildFromImageView(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        AnimationRectBean bean = new AnimationRectBean();
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        // Example: a 200x100 view at screen position (40, 300) gives Rect(40, 300, 240, 400).
        bean.imageViewEntireRect = new Rect(location[0], location[1],
                location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
        bean.imageViewVisibleRect = new Rect();
        // Fills the rect in place; the boolean it returns is not used.
        imageView.getGlobalVisibleRect(bean.imageViewVisibleRect);
        return bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor, with the entire rect
        // first.
        dest.writeParcelable(this.imageViewEntireRect, flags);
        dest.writeParcelable(this.imageViewVisibleRect, flags);
    }

    protected AnimationRectBean(Parcel in) {
        // Rect's class loader is passed so the parcelled Rect objects can be rebuilt.
        this.imageViewEntireRect = in.readParcelable(Rect.class.getClassLoader());
        this.imageViewVisibleRect = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Creator<AnimationRectBean> CREATOR = new Creator<AnimationRectBean>() {
        @Override
        public AnimationRectBean createFromParcel(Parcel source) {
            return new AnimationRectBean(source);
        }

        @Override
        public AnimationRectBean[] newArray(int size) {
            return new AnimationRectBean[size];
        }
    };
}
