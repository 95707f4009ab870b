package com.evratix.thinksnsplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.hyphenate.easeui.bean.ChatUserInfoBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Image loading with Glide into image views and user avatars, and a few facts about images.
 */
public final class ImageUtils {

    /** An image whose height is more than this many times its width is a long image. */
    private static final int LONG_IMAGE_RATIO = 3;
    /** An image with a side longer than this many pixels is too big to decode at once. */
    private static final int BIG_IMAGE_SIDE = 4096;

    private ImageUtils() {
    }

    /**
     * Loads the address into the image view, with the placeholder while it loads and the error
     * image when the address is empty or fails.
     */
    public static void loadImageDefault(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView)
                .load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.drawable.image_utils_placeholder)
                .error(R.drawable.image_utils_error)
                .into(imageView);
    }

    /**
     * The address of the image at the given size and quality (1-100): the server address with
     * "w", "h" and "q" query parameters; a local file's path is returned as it is. Empty when there
     * is no image.
     */
    public static String getImageResizeUrl(ImageBean image, int width, int height, int quality) {
        if (image == null) {
            return "";
        }
        if (TextUtils.isEmpty(image.getUrl())) {
            return image.getImgUrl() == null ? "" : image.getImgUrl();
        }
        return Uri.parse(image.getUrl()).buildUpon()
                .appendQueryParameter("w", String.valueOf(width))
                .appendQueryParameter("h", String.valueOf(height))
                .appendQueryParameter("q", String.valueOf(quality))
                .build().toString();
    }

    /** Whether the image is much taller than wide (more than three times). */
    public static boolean isLongImage(int height, int width) {
        return width > 0 && height > width * LONG_IMAGE_RATIO;
    }

    /** Whether the mime type is a GIF's. */
    public static boolean imageIsGif(String mime) {
        return mime != null && mime.toLowerCase(Locale.US).contains("gif");
    }

    /** Whether a side of the image is longer than 4096 pixels. */
    public static boolean isBigLargeImage(int width, int height) {
        return width > BIG_IMAGE_SIDE || height > BIG_IMAGE_SIDE;
    }

    /**
     * The user's head picture, cut to a circle, with the verified mark for a verified user and the
     * member mark for a member. withBorder draws a thin white ring around the picture.
     */
    public static void loadUserHead(UserInfoBean user, UserAvatarView avatarView, boolean withBorder) {
        if (avatarView == null) {
            return;
        }
        int border = withBorder ? avatarView.getResources().getDimensionPixelSize(R.dimen.image_utils_avatar_border) : 0;
        int borderColor = ContextCompat.getColor(avatarView.getContext(), R.color.image_utils_avatar_border);
        loadUserHead(user, avatarView, border, borderColor, 0);
    }

    /** The user's head picture cut to a circle, with the verified and member marks. */
    public static void loadCircleUserHeadPic(UserInfoBean user, UserAvatarView avatarView) {
        loadUserHead(user, avatarView, false);
    }

    /**
     * The user's head picture cut to a circle with a ring of the given width (px) and colour
     * around it, loaded at the given size (px), with the verified and member marks.
     */
    public static void loadCircleUserHeadPicWithBorder(UserInfoBean user, UserAvatarView avatarView, int borderWidth,
                                                       int borderColor, int avatarSize) {
        if (avatarView == null) {
            return;
        }
        loadUserHead(user, avatarView, borderWidth, borderColor, avatarSize);
    }

    /**
     * The head picture of a chat message's sender. The chat user info carries no picture, so the
     * default head shows; the marks are hidden. withBorder draws a thin white ring.
     */
    public static void loadChatUserHead(ChatUserInfoBean user, UserAvatarView avatarView, boolean withBorder) {
        if (avatarView == null) {
            return;
        }
        int border = withBorder ? avatarView.getResources().getDimensionPixelSize(R.dimen.image_utils_avatar_border) : 0;
        int borderColor = ContextCompat.getColor(avatarView.getContext(), R.color.image_utils_avatar_border);
        loadHead(avatarView.getIvAvatar(), null, border, borderColor, 0);
        avatarView.setVerifyVisible(View.GONE);
        avatarView.setMemberVisible(View.GONE);
    }

    private static void loadUserHead(UserInfoBean user, UserAvatarView avatarView, int borderWidth, int borderColor,
                                      int avatarSize) {
        // A picture chosen on this device but not yet uploaded shows before the server's.
        Object model = null;
        if (user != null) {
            if (!TextUtils.isEmpty(user.getLocalAvatar())) {
                model = new File(user.getLocalAvatar());
            } else if (user.getAvatar() != null) {
                model = user.getAvatar().getGlideUrl();
            }
        }
        loadHead(avatarView.getIvAvatar(), model, borderWidth, borderColor, avatarSize);
        boolean verified = user != null && user.getVerified() != null;
        boolean member = user != null && VipUtils.checkIsMember(user.getVip());
        avatarView.setVerifyVisible(verified ? View.VISIBLE : View.GONE);
        avatarView.setMemberVisible(member ? View.VISIBLE : View.GONE);
    }

    /** Loads the model cut to a circle, ringed when borderWidth is above 0; the default head when none. */
    private static void loadHead(ImageView imageView, Object model, int borderWidth, int borderColor, int size) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.image_utils_default_avatar)
                .error(R.drawable.image_utils_default_avatar)
                .fallback(R.drawable.image_utils_default_avatar)
                .transform(borderWidth > 0 ? new CircleBorderTransformation(borderWidth, borderColor) : new CircleCrop());
        if (size > 0) {
            options = options.override(size, size);
        }
        Glide.with(imageView).load(model).apply(options).into(imageView);
    }

    /** Cuts the picture to a circle and draws a ring of the given width and colour around it. */
    private static final class CircleBorderTransformation extends BitmapTransformation {
        private static final String ID = "com.evratix.thinksnsplus.utils.ImageUtils.CircleBorderTransformation";

        private final int mBorderWidth;
        private final int mBorderColor;

        CircleBorderTransformation(int borderWidth, int borderColor) {
            mBorderWidth = borderWidth;
            mBorderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            Canvas canvas = new Canvas(result);
            Paint picture = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Centre the square cut on the source.
            Matrix matrix = new Matrix();
            matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
            picture.setShader(shader);
            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius - mBorderWidth / 2f, picture);
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(mBorderWidth);
            ring.setColor(mBorderColor);
            canvas.drawCircle(radius, radius, radius - mBorderWidth / 2f, ring);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + mBorderWidth + "_" + mBorderColor).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CircleBorderTransformation)) {
                return false;
            }
            CircleBorderTransformation other = (CircleBorderTransformation) o;
            return other.mBorderWidth == mBorderWidth && other.mBorderColor == mBorderColor;
        }

        @Override
        public int hashCode() {
            return (ID + mBorderWidth + "_" + mBorderColor).hashCode();
        }
    }
}
