/*
 * Wraps a multi-line EditText and a counter TextView, inflated from a layout, in a vertical
 * LinearLayout. The constructor reads the hint and the maximum length from the view's attributes.
 * Only a maximum above 0 limits the input and shows the counter, which a text watcher refreshes
 * after each change. Callers read and write the text through the accessors and may add listeners
 * that hear every change.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A text input of several lines with its hint, for introductions, titles and descriptions. With a
 * maximum length (attribute inroduceInputMaxLength) the input stops there and a "count/max"
 * counter shows below it.
 */
public class UserInfoInroduceInputView extends LinearLayout {

    private final EditText mEtContent;
    private final TextView mTvCount;
    private final int mMaxLength;

    public UserInfoInroduceInputView(Context context) {
        this(context, null);
    }

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout must be inflated into this view before the two lookups below, which would
        // otherwise find no children and come back null.
        LayoutInflater.from(context).inflate(R.layout.view_user_info_inroduce_input, this, true);
        mEtContent = findViewById(R.id.et_user_info_inroduce_input_content);
        mTvCount = findViewById(R.id.tv_user_info_inroduce_input_count);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserInfoInroduceInputView);
        mEtContent.setHint(array.getString(R.styleable.UserInfoInroduceInputView_inroduceInputHint));
        // Without the attribute the maximum is 0, which means no length limit and no counter.
        mMaxLength = array.getInt(R.styleable.UserInfoInroduceInputView_inroduceInputMaxLength, 0);
        array.recycle();
        if (mMaxLength > 0) {
            // setFilters replaces the input's filters, so this length filter is the only one and
            // typed or pasted text past the maximum is cut off.
            mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
            mTvCount.setVisibility(VISIBLE);
            mEtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every change, setText included, so the counter follows the text
                    // whoever changed it.
                    showCount();
                }
            });
            // Fills the counter once for whatever text is there before the first change.
            showCount();
        } else {
            mTvCount.setVisibility(GONE);
        }
    }

    /** Told the input's text after each change. */
    public interface ContentChangedListener {
        void contentChanged(CharSequence content);
    }

    /** Tells the listener the text after each change of the input. */
    public void setContentChangedListener(ContentChangedListener listener) {
        // Each call adds a further watcher, so listeners set by earlier calls keep being told as
        // well.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.contentChanged(s);
            }
        });
    }

    /** The input itself. */
    public EditText getEtContent() {
        return mEtContent;
    }

    /** The background of the input. */
    public void setConteBackgroundRes(int resId) {
        mEtContent.setBackgroundResource(resId);
    }

    /** Puts the text into the input. */
    public void setText(String text) {
        mEtContent.setText(text);
    }

    /** The text in the input. */
    public String getInputContent() {
        return mEtContent.getText().toString();
    }

    private void showCount() {
        // Passes the current length and the maximum to the format string, e.g. 12 typed characters
        // with a maximum of 50 give 12 and 50.
        mTvCount.setText(getContext().getString(R.string.user_info_inroduce_input_count,
                mEtContent.getText().length(), mMaxLength));
    }
}
