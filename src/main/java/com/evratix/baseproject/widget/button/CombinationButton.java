package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A row with an image and a text on the left and a text and an image on the right. The layout
 * sets them with the combinationLeftText, combinationLeftImage, combinationRightText and
 * combinationRightImage attributes; an image that is not set is not shown.
 */
public class CombinationButton extends LinearLayout {

    private final ImageView mLeftImage;
    private final TextView mLeftText;
    private final TextView mRightText;
    private final ImageView mRightImage;

    public CombinationButton(Context context) {
        this(context, null);
    }

    public CombinationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombinationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_combination_button, this, true);
        mLeftImage = findViewById(R.id.iv_combination_button_left_image);
        mLeftText = findViewById(R.id.tv_combination_button_left_text);
        mRightText = findViewById(R.id.tv_combination_button_right_text);
        mRightImage = findViewById(R.id.iv_combination_button_right_image);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CombinationButton, defStyleAttr, 0);
        mLeftText.setText(array.getText(R.styleable.CombinationButton_combinationLeftText));
        mRightText.setText(array.getText(R.styleable.CombinationButton_combinationRightText));
        setImage(mLeftImage, array.getDrawable(R.styleable.CombinationButton_combinationLeftImage));
        setImage(mRightImage, array.getDrawable(R.styleable.CombinationButton_combinationRightImage));
        array.recycle();
    }

    /** Shows the drawable, or hides the image view when there is none. */
    private static void setImage(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public TextView getCombinedButtonLeftText() {
        return mLeftText;
    }

    public TextView getCombinedButtonRightTextView() {
        return mRightText;
    }

    public ImageView getCombinedButtonImgRight() {
        return mRightImage;
    }

    public String getRightText() {
        return mRightText.getText().toString();
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    /** The right text's colour, as a colour value. */
    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    /** The right text's size in sp. */
    public void setRightTextSize(int size) {
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** The left text's size in sp. */
    public void setLeftTextSize(float size) {
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Shows the drawable resource on the right; 0 hides the right image. */
    public void setRightImage(int resId) {
        if (resId == 0) {
            setImage(mRightImage, null);
        } else {
            mRightImage.setImageResource(resId);
            mRightImage.setVisibility(VISIBLE);
        }
    }

    /** Taps on the right image alone go to the listener. */
    public void setRightImageClickListener(View.OnClickListener listener) {
        mRightImage.setOnClickListener(listener);
    }
}
