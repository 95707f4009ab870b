package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input for an amount of money in yuan (two decimals at most).
 */
public class PriceEditText extends AppCompatEditText {

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * The amount typed, or 0 when nothing (or no number) is typed.
     */
    public double getDoublePrice() {
        try {
            return Double.parseDouble(String.valueOf(getText()).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
