package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.evratix.thinksnsplus.R;

/**
 * An edit text for one item of information, with its label (the infoInputLabel attribute)
 * drawn at its left, before the input.
 */
public class InfoInputEditText extends AppCompatEditText {

    private final String mLabel;
    private final Paint mLabelPaint;
    /** Where the label starts: the left padding the layout gave. */
    private final int mLabelLeft;

    public InfoInputEditText(Context context) {
        this(context, null);
    }

    public InfoInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public InfoInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InfoInputEditText, defStyleAttr, 0);
        mLabel = array.getString(R.styleable.InfoInputEditText_infoInputLabel);
        array.recycle();
        mLabelPaint = new Paint(getPaint());
        mLabelLeft = getPaddingLeft();
        if (!TextUtils.isEmpty(mLabel)) {
            // The input starts after the label and a gap.
            int labelWidth = (int) Math.ceil(mLabelPaint.measureText(mLabel))
                    + getResources().getDimensionPixelSize(R.dimen.info_input_edit_text_label_gap);
            setPadding(mLabelLeft + labelWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mLabel)) {
            return;
        }
        // The canvas scrolls with the text; the label stays in place.
        mLabelPaint.setColor(getCurrentTextColor());
        canvas.drawText(mLabel, getScrollX() + mLabelLeft, getScrollY() + getBaseline(), mLabelPaint);
    }
}
