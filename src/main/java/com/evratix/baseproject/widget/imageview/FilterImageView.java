/*
 * Draws an image that is tinted while pressed and, when switched on, paints a small filled tag
 * with a resource text in the bottom right corner. The constructors set the paint colours and text
 * size once. drawableStateChanged swaps the colour filter as the pressed state changes. onDraw
 * paints the tag over the image, reusing the bounds and rectangle objects.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * An image view that darkens its image while pressed, and can show a "GIF" tag at its bottom
 * right corner.
 */
public class FilterImageView extends AppCompatImageView {

    /**
     * These four objects are reused on every onDraw, so drawing allocates nothing per frame.
     */
    private final Paint mTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTagTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final RectF mTagRect = new RectF();
    /**
     * False until setIshowGifTag turns it on, so no tag is drawn by default.
     */
    private boolean mShowGifTag;

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTagPaint.setColor(ContextCompat.getColor(context, R.color.filter_image_view_gif_tag_background));
        mTagTextPaint.setColor(ContextCompat.getColor(context, R.color.filter_image_view_gif_tag_text));
        mTagTextPaint.setTextSize(getResources().getDimension(R.dimen.filter_image_view_gif_tag_text_size));
    }

    /** Shows (true) or hides (false) the "GIF" tag. */
    public void setIshowGifTag(boolean showGifTag) {
        mShowGifTag = showGifTag;
        // Asks for a redraw, so onDraw runs again with the new flag.
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // ImageView's colour-int filter uses SRC_ATOP, laying the colour over the image's opaque
        // pixels until the press ends.
        if (isPressed()) {
            setColorFilter(ContextCompat.getColor(getContext(), R.color.filter_image_view_pressed_filter));
        } else {
            clearColorFilter();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowGifTag) {
            return;
        }
        String tag = getResources().getString(R.string.filter_image_view_gif_tag);
        int padding = getResources().getDimensionPixelSize(R.dimen.filter_image_view_gif_tag_padding);
        mTagTextPaint.getTextBounds(tag, 0, tag.length(), mTextBounds);
        float right = getWidth() - padding;
        float bottom = getHeight() - padding;
        // The tag hugs the corner, inset by padding, with padding around the text. Example: a 200
        // by 100 view, padding 4 and text bounds 30 by 12 give right 196, bottom 96 and a
        // rectangle from (158, 76) to (196, 96).
        mTagRect.set(right - mTextBounds.width() - 2 * padding, bottom - mTextBounds.height() - 2 * padding, right, bottom);
        canvas.drawRect(mTagRect, mTagPaint);
        // The text bounds are relative to the text's origin, so subtracting left and bottom places
        // the glyphs exactly padding inside the rectangle's left and bottom edges.
        canvas.drawText(tag, mTagRect.left + padding - mTextBounds.left, mTagRect.bottom - padding - mTextBounds.bottom, mTagTextPaint);
    }
}
