package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The video player of a goods' banner: a start button in the middle plays the video, or goes on
 * with it after a pause. The button hides while the video plays.
 */
public class TSGoodsVideoPlayer extends GSYBaseVideoPlayer {

    /** GSYBaseVideoPlayer's states while playing and while paused. */
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;

    private final ImageView mStartButton;

    public TSGoodsVideoPlayer(Context context) {
        this(context, null);
    }

    public TSGoodsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStartButton = new ImageView(context);
        mStartButton.setId(R.id.iv_goods_video_player_start);
        mStartButton.setImageResource(R.drawable.goods_video_player_start);
        int size = getResources().getDimensionPixelSize(R.dimen.goods_video_player_start_size);
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        mStartButton.setOnClickListener(v -> {
            if (getCurrentState() == STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        showStartButton();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        showStartButton();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        showStartButton();
    }

    @Override
    public void release() {
        super.release();
        showStartButton();
    }

    /** Shows the start button unless the video plays. */
    private void showStartButton() {
        mStartButton.setVisibility(getCurrentState() == STATE_PLAYING ? GONE : VISIBLE);
    }
}
