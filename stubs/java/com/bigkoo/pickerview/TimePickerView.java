// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker shown at the bottom of its activity's window over a dimmed layer: the
 * custom layout (with its buttons) on top, below it one wheel for each shown field of year, month,
 * day, hours, minutes and seconds. Years, months and days stay within the range. A tap on the dimmed
 * layer dismisses it; {@link #returnData()} hands the chosen time to the listener.
 */
public class TimePickerView {
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOURS = 3;
    private static final int MINUTES = 4;
    private static final int SECONDS = 5;
    private static final int DIM_COLOR = Color.argb(0x60, 0, 0, 0);

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;
        private int contentSize = 18;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[6];
        private float lineSpacingMultiplier = 1.6f;
        private boolean centerLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /** The time selected when the picker opens (default: now). */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The layout shown above the wheels, and the listener that binds its views. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** The wheels' text size in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /** Which of year, month, day, hours, minutes and seconds get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            this.labels = new String[]{year, month, day, hours, minutes, seconds};
            return this;
        }

        /**
         * The row spacing of the wheels. The platform wheels used here space their rows
         * themselves, so the value is only kept.
         */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        /** True: each label stands once beside its wheel; false: every value carries its label. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder mOptions;
    private final Calendar mStart;
    private final Calendar mEnd;
    /** Holds the fields of the chosen time; the wheels write into it. */
    private final Calendar mSelected;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final FrameLayout mRootView;
    private boolean mShowing;

    private TimePickerView(Builder options) {
        mOptions = options;
        mStart = copyOf(options.startDate);
        mEnd = copyOf(options.endDate);
        if (mStart != null && mEnd != null && mStart.after(mEnd)) {
            throw new IllegalArgumentException("the range starts after it ends");
        }
        mSelected = options.date == null ? Calendar.getInstance() : copyOf(options.date);
        clampToRange(mSelected);

        Context context = options.context;
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(DIM_COLOR);
        mRootView.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Taps on the panel do not reach the dimmed layer.
        panel.setClickable(true);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        for (int field = YEAR; field <= SECONDS; field++) {
            if (field >= options.type.length || !options.type[field]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentSize,
                        context.getResources().getDisplayMetrics()));
            }
            final int wheelField = field;
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(wheelField, newValue));
            mWheels[field] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = options.labels[field];
            if (options.centerLabel && label != null) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentSize);
                wheelRow.addView(labelView);
            }
        }
        panel.addView(wheelRow);
        mRootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        updateWheels();
    }

    /** Shows the picker over its activity's window; nothing happens when it is showing already. */
    public void show() {
        Activity activity = findActivity(mOptions.context);
        if (mShowing || activity == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mRootView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
    }

    /** Hands the chosen time to the listener. No view opened the picker, so the view passed is null. */
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), null);
        }
    }

    private void onWheelChanged(int field, int value) {
        switch (field) {
            case YEAR:
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
                mSelected.set(Calendar.YEAR, value);
                break;
            case MONTH:
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
                mSelected.set(Calendar.MONTH, value - 1);
                break;
            case DAY:
                mSelected.set(Calendar.DAY_OF_MONTH, value);
                break;
            case HOURS:
                mSelected.set(Calendar.HOUR_OF_DAY, value);
                break;
            case MINUTES:
                mSelected.set(Calendar.MINUTE, value);
                break;
            default:
                mSelected.set(Calendar.SECOND, value);
                break;
        }
        // A new year or month keeps the day where it can, within the month and the range.
        if (field == YEAR || field == MONTH) {
            int day = mWheels[DAY] != null ? mWheels[DAY].getValue() : mSelected.get(Calendar.DAY_OF_MONTH);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampToRange(mSelected);
        updateWheels();
    }

    /** Sets each wheel's bounds for the chosen year and month, and its value to the chosen time. */
    private void updateWheels() {
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH) + 1;
        boolean startYear = mStart != null && year == mStart.get(Calendar.YEAR);
        boolean endYear = mEnd != null && year == mEnd.get(Calendar.YEAR);
        boolean startMonth = startYear && month == mStart.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == mEnd.get(Calendar.MONTH) + 1;
        setWheel(YEAR, mStart != null ? mStart.get(Calendar.YEAR) : year - 100,
                mEnd != null ? mEnd.get(Calendar.YEAR) : year + 100, year);
        setWheel(MONTH, startYear ? mStart.get(Calendar.MONTH) + 1 : 1,
                endYear ? mEnd.get(Calendar.MONTH) + 1 : 12, month);
        setWheel(DAY, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH),
                mSelected.get(Calendar.DAY_OF_MONTH));
        setWheel(HOURS, 0, 23, mSelected.get(Calendar.HOUR_OF_DAY));
        setWheel(MINUTES, 0, 59, mSelected.get(Calendar.MINUTE));
        setWheel(SECONDS, 0, 59, mSelected.get(Calendar.SECOND));
    }

    private void setWheel(int field, int min, int max, int value) {
        NumberPicker wheel = mWheels[field];
        if (wheel == null) {
            return;
        }
        // The shown values must match the bounds, so they go first and come back after.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        String label = mOptions.labels[field];
        if (!mOptions.centerLabel && label != null) {
            String[] shown = new String[max - min + 1];
            for (int i = min; i <= max; i++) {
                shown[i - min] = i + label;
            }
            wheel.setDisplayedValues(shown);
        }
        wheel.setValue(value);
    }

    private void clampToRange(Calendar calendar) {
        if (mStart != null && calendar.before(mStart)) {
            calendar.setTimeInMillis(mStart.getTimeInMillis());
        }
        if (mEnd != null && calendar.after(mEnd)) {
            calendar.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    private static Calendar copyOf(Calendar calendar) {
        return calendar == null ? null : (Calendar) calendar.clone();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
