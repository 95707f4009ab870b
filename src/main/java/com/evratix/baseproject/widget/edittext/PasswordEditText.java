/*
 * Keeps the field's masking and its right-end eye icon in step. One flag, mPasswordVisible, picks
 * both the transformation method and the icon, and each tap on the icon flips it. The constructor
 * sizes both icons before the first setPasswordVisible call, because the icon is set with
 * setCompoundDrawables.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A password field, hidden at first, with an eye button at its right end that shows or hides
 * the password on each tap.
 */
public class PasswordEditText extends AppCompatEditText {

    private final Drawable mHiddenDrawable;
    private final Drawable mVisibleDrawable;
    /**
     * False while the text shows as dots; only setPasswordVisible changes it, so it always matches
     * the icon in the right slot.
     */
    private boolean mPasswordVisible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHiddenDrawable = bounded(context, R.drawable.password_edit_text_hidden);
        mVisibleDrawable = bounded(context, R.drawable.password_edit_text_visible);
        setPasswordVisible(false);
    }

    private static Drawable bounded(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws with the bounds already on the drawable, so without this the
        // icon would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable eye = getCompoundDrawables()[2];
        // Example: width 600, right padding 40 and an icon 48 wide make any release at x >= 512 a
        // tap on the eye. Returning true keeps super from handling this release.
        if (event.getAction() == MotionEvent.ACTION_UP && eye != null
                && event.getX() >= getWidth() - getPaddingRight() - eye.getBounds().width()) {
            setPasswordVisible(!mPasswordVisible);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows the password as plain text (true) or as dots (false); the cursor stays at the end. */
    private void setPasswordVisible(boolean visible) {
        mPasswordVisible = visible;
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // The left, top and bottom drawables are kept; only the right slot changes.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mVisibleDrawable : mHiddenDrawable, drawables[3]);
        setSelection(length());
    }
}
