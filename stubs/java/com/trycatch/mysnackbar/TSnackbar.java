// Stand-in for the TSnackbar library (com.trycatch.mysnackbar), which no registry here serves: only the members this app calls.
package com.trycatch.mysnackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A prompt bar shown at the top of a container for a while: a line of white text on the colour of
 * its {@link Prompt}, optionally after a spinning progress icon.
 */
public final class TSnackbar {

    /**
     * Stays until dismissed.
     */
    public static final int LENGTH_INDEFINITE = -2;

    /**
     * Told when the bar goes away.
     */
    public abstract static class Callback {
        /**
         * It went away by itself after its time.
         */
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        /**
         * It was dismissed by a call.
         */
        public static final int DISMISS_EVENT_MANUAL = 3;

        public void onDismissed(TSnackbar snackbar, int event) {
        }
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup mParent;
    private final LinearLayout mView;
    private final int mDuration;
    private Callback mCallback;
    private boolean mShown;
    private final Runnable mTimeout = () -> dismiss(Callback.DISMISS_EVENT_TIMEOUT);

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        mParent = parent;
        mDuration = duration;
        Context context = parent.getContext();
        int padding = dp(context, 12);
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER_VERTICAL);
        mView.setPadding(padding, padding, padding, padding);
        mView.setBackgroundColor(Prompt.SUCCESS.getBackgroundColor());
        mView.setClickable(true);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        mView.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * A bar over the given view's nearest frame (or the view itself when it is a frame).
     *
     * @param duration a time in milliseconds, or {@link #LENGTH_INDEFINITE}
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new TSnackbar(parent, text, duration);
    }

    private static ViewGroup findParent(View view) {
        View current = view;
        ViewGroup fallback = null;
        while (current != null) {
            if (current instanceof FrameLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof ViewGroup && fallback == null) {
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return fallback;
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        mView.setBackgroundColor(prompt.getBackgroundColor());
        return this;
    }

    /**
     * A spinning icon before the text.
     */
    public TSnackbar addIconProgressLoading() {
        ProgressBar progressBar = new ProgressBar(mView.getContext());
        int size = dp(mView.getContext(), 18);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = dp(mView.getContext(), 8);
        mView.addView(progressBar, 0, params);
        return this;
    }

    public TSnackbar setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void show() {
        if (mShown) {
            return;
        }
        mShown = true;
        ViewGroup.LayoutParams params;
        if (mParent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mParent.addView(mView, params);
        if (mDuration != LENGTH_INDEFINITE) {
            HANDLER.postDelayed(mTimeout, mDuration);
        }
    }

    public void dismiss() {
        dismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    private void dismiss(int event) {
        HANDLER.removeCallbacks(mTimeout);
        if (!mShown) {
            return;
        }
        mShown = false;
        mParent.removeView(mView);
        if (mCallback != null) {
            mCallback.onDismissed(this, event);
        }
    }
}
