package com.evratix.thinksnsplus.data.source.ossscale;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Builds the image_rule query parameter with which list requests ask the server for images
 * scaled to the width they are shown at, instead of the originals.
 */
public class OSSScaleParamsUtils {

    /**
     * The rule's form: scale to the given width in pixels, keeping the aspect ratio.
     */
    private static final String RULE_RESIZE_WIDTH = "image/resize,m_lfit,w_%d";

    /**
     * Goods lists show two goods a row, so their images take half the screen width.
     */
    private static final int GOODS_PER_ROW = 2;

    /**
     * A news item's cover sits beside its title and takes a third of the screen width.
     */
    private static final int INFO_COVER_SHARE = 3;

    private OSSScaleParamsUtils() {
    }

    /**
     * The rule for goods images in goods and order lists.
     */
    public static String getGoodsListImageRule() {
        return resizeToWidth(screenWidth() / GOODS_PER_ROW);
    }

    /**
     * The rule for news covers in news lists.
     */
    public static String getInfoListImageRule() {
        return resizeToWidth(screenWidth() / INFO_COVER_SHARE);
    }

    private static String resizeToWidth(int width) {
        return String.format(Locale.ENGLISH, RULE_RESIZE_WIDTH, Math.max(width, 1));
    }

    private static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
