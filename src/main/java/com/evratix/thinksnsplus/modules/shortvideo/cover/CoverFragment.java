/*
 * Shows a row of up to five frames read from the first path in the arguments and lets the user
 * pick one as the cover. initData extracts the frames with MediaMetadataRetriever, adds one
 * ImageView per frame and preselects the first. Every pick goes through show(), which records
 * mChosen and fills the large preview. setRightClick writes mChosen to a JPEG in the cache and
 * returns its path, while the delete button returns RESULT_OK with no data; the arguments decide
 * which of the two controls appear.
 */
package com.evratix.thinksnsplus.modules.shortvideo.cover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of frames taken evenly through the video; a tap shows one large, Done keeps it as the cover.
 */
public class CoverFragment extends TSFragment<IBasePresenter> {

    /**
     * Frames are taken at this many evenly spaced times starting at zero, so the last one falls
     * one step before the end.
     */
    static final int FRAME_COUNT = 5;

    /**
     * Holds only the frames the retriever actually returned, so it can hold fewer than
     * FRAME_COUNT, or none.
     */
    private final List<Bitmap> mFrames = new ArrayList<>();
    /**
     * Set only by show(). It stays null when no frame could be read, and setRightClick checks for
     * that.
     */
    private Bitmap mChosen;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_cover;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.cover_choose_title);
    }

    @Override
    protected String setRightTitle() {
        return requireArguments().getBoolean(CoverActivity.BUNDLE_CHOOSE_COVER) ? getString(R.string.cover_done) : null;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        View delete = rootView.findViewById(R.id.tv_delete_video);
        delete.setVisibility(requireArguments().getBoolean(CoverActivity.BUNDLE_CAN_DELETE) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            // A result without data is what the calling screen takes to mean that the video is
            // removed.
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        });
        rootView.findViewById(R.id.ll_frames).setVisibility(
                requireArguments().getBoolean(CoverActivity.BUNDLE_CHOOSE_COVER) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        List<String> paths = requireArguments().getStringArrayList(CoverActivity.BUNDLE_PATHS);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(paths.get(0));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata gives milliseconds, but getFrameAtTime expects microseconds. A missing
            // duration gives 0, so every frame is then taken at time zero.
            long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
            for (int i = 0; i < FRAME_COUNT; i++) {
                // For a 10,000 ms video, durationUs is 10,000,000, and i = 0..4 gives 0,
                // 2,000,000, 4,000,000, 6,000,000 and 8,000,000 microseconds.
                Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAME_COUNT);
                if (frame != null) {
                    mFrames.add(frame);
                }
            }
        } catch (RuntimeException e) {
            // A bad path, a null or empty path list, or an unparsable duration ends up here. Any
            // frames read before the failure are still shown.
            showSnackErrorMessage(getString(R.string.cover_read_failed));
        } finally {
            try {
                // Runs on success and on failure, so the retriever is freed either way.
                retriever.release();
            } catch (IOException ignored) {
                // nothing more to free
            }
        }
        LinearLayout row = mRootView.findViewById(R.id.ll_frames);
        for (Bitmap frame : mFrames) {
            ImageView view = new ImageView(requireContext());
            view.setImageBitmap(frame);
            // Width 0 with weight 1 makes the frames share the row's width equally.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen.cover_frame_height), 1));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> show(frame));
            row.addView(view);
        }
        if (!mFrames.isEmpty()) {
            // Preselects the first frame, so Done works without a tap.
            show(mFrames.get(0));
        }
    }

    private void show(Bitmap frame) {
        mChosen = frame;
        ((ImageView) mRootView.findViewById(R.id.iv_cover)).setImageBitmap(frame);
    }

    /**
     * Saves the chosen frame as a JPEG in the cache and hands its path back.
     */
    @Override
    protected void setRightClick() {
        // No frame was read, so there is nothing to save.
        if (mChosen == null) {
            showSnackErrorMessage(getString(R.string.cover_read_failed));
            return;
        }
        // The name comes from the current time in milliseconds, so each save writes its own file
        // in the cache directory.
        File file = new File(requireContext().getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            mChosen.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showSnackErrorMessage(getString(R.string.cover_read_failed));
            // A failed write leaves the screen open without setting a result.
            return;
        }
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(CoverActivity.RESULT_COVER_PATH, file.getPath()));
        requireActivity().finish();
    }
}
