package com.evratix.common.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two colours: the parts between an opening and a closing separator get the
 * inner colour, the rest the outer colour; the separators themselves are dropped. For example
 * "pay [12] now" with separator "[]" gives "pay 12 now" with "12" in the inner colour.
 */
public class ColorPhrase {

    private final CharSequence mPattern;
    private char mOpen = '{';
    private char mClose = '}';
    private int mInnerColor = Color.BLACK;
    private int mOuterColor = Color.BLACK;

    private ColorPhrase(CharSequence pattern) {
        mPattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * separator holds two characters: the opening one, then the closing one (e.g. "[]").
     */
    public ColorPhrase withSeparator(String separator) {
        mOpen = separator.charAt(0);
        mClose = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        mInnerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        mOuterColor = color;
        return this;
    }

    /**
     * The text without separators, each part spanned with its colour.
     */
    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inner = false;
        int runStart = 0;
        for (int i = 0; i < mPattern.length(); i++) {
            char c = mPattern.charAt(i);
            if ((c == mOpen && !inner) || (c == mClose && inner)) {
                colorRun(builder, runStart, inner);
                inner = !inner;
                runStart = builder.length();
            } else {
                builder.append(c);
            }
        }
        colorRun(builder, runStart, inner);
        return builder;
    }

    private void colorRun(SpannableStringBuilder builder, int start, boolean inner) {
        if (builder.length() > start) {
            builder.setSpan(new ForegroundColorSpan(inner ? mInnerColor : mOuterColor), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
