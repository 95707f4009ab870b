package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.List;
import java.util.Locale;

/**
 * Shop texts: prices (money is counted in fen, shown in yuan), prices with score, and the
 * conditions for buying goods.
 */
public final class ShopUtils {

    private ShopUtils() {
    }

    /** The money in fen as yuan with two decimals, e.g. 1234 gives "12.34". */
    public static String convertPriceToStr(Context context, long fen) {
        return String.format(Locale.US, "%.2f", fen / 100d);
    }

    /** The money in fen as yuan with two decimals, e.g. 1234 gives "12.34". */
    public static String convertPriceToStr(Context context, int fen) {
        return convertPriceToStr(context, (long) fen);
    }

    /** The money in fen with the yuan sign, e.g. 1234 gives "¥12.34". */
    public static String convertPriceDisplay(Context context, long fen) {
        return context.getString(R.string.shop_utils_price_display, convertPriceToStr(context, fen));
    }

    /** The money in fen with the yuan sign, e.g. 1234 gives "¥12.34". */
    public static String convertPriceDisplay(Context context, int fen) {
        return convertPriceDisplay(context, (long) fen);
    }

    /** As {@link #convertPriceDisplay(Context, long)}, but zeroText when there is no money (0 or less). */
    public static String convertPriceDisplay(Context context, long fen, String zeroText) {
        return fen <= 0 ? zeroText : convertPriceDisplay(context, fen);
    }

    /**
     * A knowledge's price in score: the number in numberColor, then the score's name in nameColor
     * (colour resources), e.g. "100 gold".
     */
    public static CharSequence convertDisplayPriceWithColorForKownledge(Context context, long score, String goldName,
                                                                       int numberColor, int nameColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, String.valueOf(score), ContextCompat.getColor(context, numberColor));
        append(builder, " " + (goldName == null ? "" : goldName), ContextCompat.getColor(context, nameColor));
        return builder;
    }

    /**
     * An order's price: the money ("¥12.34"), then "+" and the score with its name when there is
     * score; the score alone when there is no money; "¥0.00" when there is neither. Numbers are in
     * numberColor, the signs and the score's name in unitColor (colour resources).
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, long fen, long score, String scoreName,
                                                                    int numberColor, int unitColor) {
        return orderPrice(context, fen, score, scoreName, ContextCompat.getColor(context, numberColor),
                ContextCompat.getColor(context, unitColor));
    }

    /** As {@link #convertDisplayPriceWithColorForOrder}, all in black. */
    public static CharSequence convertDisplayPriceWithBlackColorForOrder(Context context, long fen, long score,
                                                                         String scoreName) {
        int black = ContextCompat.getColor(context, R.color.shop_utils_price_black);
        return orderPrice(context, fen, score, scoreName, black, black);
    }

    /**
     * The text with the parts in braces in innerColor and the rest in outerColor (colour
     * resources), the braces dropped: "{3} chapters" gives "3 chapters".
     */
    public static CharSequence getColorText(String text, int innerColor, int outerColor) {
        Context context = AppApplication.getInstance();
        return ColorPhrase.from(text).withSeparator("{}")
                .innerColor(ContextCompat.getColor(context, innerColor))
                .outerColor(ContextCompat.getColor(context, outerColor))
                .format();
    }

    /** Whether the goods asks the buyer to have done some tasks first. */
    public static boolean checkGoodsConditionShow(GoodsBean goods) {
        GoodsBean.BuyConditionsBean conditions = goods == null ? null : goods.getBuy_conditions();
        if (conditions == null) {
            return false;
        }
        for (Integer count : conditionCounts(conditions)) {
            if (count != null && count > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The tasks the goods asks the buyer to have done, one a line, with a last line asking to
     * come back once they are done. Empty when there are none.
     */
    public static String getBuyGoodsConditionWithDoneTip(Context context, GoodsBean goods) {
        if (!checkGoodsConditionShow(goods)) {
            return "";
        }
        Integer[] counts = conditionCounts(goods.getBuy_conditions());
        int[] formats = {
                R.string.shop_utils_condition_checkin,
                R.string.shop_utils_condition_comments,
                R.string.shop_utils_condition_invite_users,
                R.string.shop_utils_condition_share_commodities,
                R.string.shop_utils_condition_share_topics,
                R.string.shop_utils_condition_topic_feeds,
                R.string.shop_utils_condition_topics
        };
        StringBuilder tip = new StringBuilder(context.getString(R.string.shop_utils_condition_title));
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] != null && counts[i] > 0) {
                tip.append('\n').append(context.getString(formats[i], counts[i]));
            }
        }
        tip.append('\n').append(context.getString(R.string.shop_utils_condition_done_tip));
        return tip.toString();
    }

    /**
     * Shows an order's goods in the views of its container: the first photo, the title, the chosen
     * option (hidden when there is none), "x" and the quantity, and the price of one piece (the
     * order's money and score divided by the quantity).
     */
    public static void updateGoodsOrderInfo(GoodsOrderBean order, View container) {
        Context context = container.getContext();
        GoodsBean goods = order.getCommodity();
        List<GoodsBean.MediaBean> photos = goods == null ? null : goods.getPhotos();
        int imageSize = context.getResources().getDimensionPixelSize(R.dimen.shop_utils_order_goods_image_size);
        ImageView picture = container.findViewById(R.id.iv_goods_pic);
        ImageUtils.loadImageDefault(picture, photos == null || photos.isEmpty()
                ? null : ImageUtils.getImageResizeUrl(photos.get(0).getImage(), imageSize, imageSize, 100));
        ((TextView) container.findViewById(R.id.tv_goods_name)).setText(goods == null ? null : goods.getTitle());
        TextView option = container.findViewById(R.id.tv_goods_option);
        option.setText(order.getCommodity_option());
        option.setVisibility(TextUtils.isEmpty(order.getCommodity_option()) ? View.GONE : View.VISIBLE);
        int quantity = order.getQuantity();
        ((TextView) container.findViewById(R.id.tv_goods_num)).setText(
                context.getString(R.string.shop_utils_order_goods_num, quantity));
        ((TextView) container.findViewById(R.id.tv_goods_price)).setText(convertDisplayPriceWithColorForOrder(context,
                order.getTotal_amount() / quantity, order.getTotal_score() / quantity,
                SystemRepository.getGoldName(context), R.color.shop_utils_order_goods_price,
                R.color.important_for_content));
    }

    private static Integer[] conditionCounts(GoodsBean.BuyConditionsBean conditions) {
        return new Integer[]{conditions.getCheckin(), conditions.getComments(), conditions.getInvite_users(),
                conditions.getShare_commodities(), conditions.getShare_topics(), conditions.getTopic_feeds(),
                conditions.getTopics()};
    }

    private static CharSequence orderPrice(Context context, long fen, long score, String scoreName, int numberColor,
                                           int unitColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (fen > 0 || score <= 0) {
            append(builder, context.getString(R.string.shop_utils_yuan_sign), unitColor);
            append(builder, convertPriceToStr(context, fen), numberColor);
        }
        if (score > 0) {
            if (builder.length() > 0) {
                append(builder, " + ", unitColor);
            }
            append(builder, String.valueOf(score), numberColor);
            append(builder, " " + (scoreName == null ? "" : scoreName), unitColor);
        }
        return builder;
    }

    private static void append(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
