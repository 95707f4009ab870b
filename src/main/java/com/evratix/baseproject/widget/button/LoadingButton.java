package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.evratix.thinksnsplus.R;

/**
 * A button that, while loading, is disabled and draws a turning arc to the left of its text.
 */
public class LoadingButton extends AppCompatButton {

    /** Degrees the arc turns per frame. */
    private static final float ARC_STEP = 12f;
    /** Degrees the arc spans. */
    private static final float ARC_SWEEP = 270f;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private boolean mLoading;
    private float mArcStart;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(getResources().getDimension(R.dimen.loading_button_arc_width));
    }

    /** Enters (true) or leaves (false) the loading state; the button takes no taps while loading. */
    public void setLoading(boolean loading) {
        mLoading = loading;
        setEnabled(!loading);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mLoading) {
            return;
        }
        float size = getTextSize();
        float textWidth = getPaint().measureText(getText().toString());
        float gap = getResources().getDimension(R.dimen.loading_button_arc_gap);
        float left = Math.max(getPaddingLeft(), (getWidth() - textWidth) / 2 - gap - size);
        float top = (getHeight() - size) / 2;
        mArcRect.set(left, top, left + size, top + size);
        mArcRect.offset(getScrollX(), getScrollY());
        mArcPaint.setColor(getCurrentTextColor());
        canvas.drawArc(mArcRect, mArcStart, ARC_SWEEP, false, mArcPaint);
        mArcStart = (mArcStart + ARC_STEP) % 360;
        postInvalidateOnAnimation();
    }
}
