package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;

/**
 * What a page shows instead of its content: an image and a line of text, for an empty result or a
 * failed load.
 */
public class EmptyView extends RelativeLayout {

    /**
     * Loading failed; a tap may load again.
     */
    public static final int STATE_NETWORK_ERROR = 1;

    /**
     * Nothing to show.
     */
    public static final int STATE_NODATA = 2;

    private final View mImageContainer;
    private final ImageView mIvError;
    public final TextView tvError;

    private int mErrorState = STATE_NODATA;
    private boolean mNeedTextTip = true;
    private boolean mNeedClickLoadState;
    private String mErrorMessage;

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true);
        mImageContainer = findViewById(R.id.fl_empty_image_container);
        mIvError = findViewById(R.id.iv_empty_image);
        tvError = findViewById(R.id.tv_empty_message);
        updateMessage();
    }

    /**
     * The box that holds the image.
     */
    public View getImageContainerView() {
        return mImageContainer;
    }

    public void hideImageContainer() {
        mImageContainer.setVisibility(View.GONE);
    }

    /**
     * @param resId image resource; 0 shows none
     */
    public void setErrorImag(int resId) {
        mIvError.setImageResource(resId);
    }

    /**
     * {@link #STATE_NETWORK_ERROR} or {@link #STATE_NODATA}.
     */
    public void setErrorType(int state) {
        mErrorState = state;
        updateMessage();
    }

    public int getErrorState() {
        return mErrorState;
    }

    /**
     * The text under the image; null puts back the text of the state.
     */
    public void setErrorMessage(String message) {
        mErrorMessage = message;
        updateMessage();
    }

    /**
     * Whether the text line shows.
     */
    public void setNeedTextTip(boolean needTextTip) {
        mNeedTextTip = needTextTip;
        updateMessage();
    }

    /**
     * Whether a failed load says that a tap loads again.
     */
    public void setNeedClickLoadState(boolean needClickLoadState) {
        mNeedClickLoadState = needClickLoadState;
        updateMessage();
    }

    private void updateMessage() {
        String message = mErrorMessage;
        if (message == null) {
            message = getResources().getString(mErrorState == STATE_NETWORK_ERROR
                    ? (mNeedClickLoadState ? R.string.err_net_click_reload : R.string.err_net_not_work)
                    : R.string.no_data);
        }
        tvError.setText(message);
        tvError.setVisibility(mNeedTextTip ? View.VISIBLE : View.GONE);
    }
}
