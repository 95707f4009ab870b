package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Conversions: dp to px, fen (cent) amounts to yuan and back, counts and numbers to display
 * text, drawables to bitmaps, error bodies to messages, deep copies.
 */
public class ConvertUtils {

    /** Counts from this value on are shown in units of ten thousand. */
    private static final int TEN_THOUSAND = 10000;
    private static final String TEN_THOUSAND_UNIT = "万";

    private ConvertUtils() {
    }

    /**
     * dp to whole pixels with the screen density, rounded to nearest.
     */
    public static int dp2px(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * An amount in fen as yuan: 1999 gives 19.99.
     */
    public static double fen2yuan(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).doubleValue();
    }

    public static double fen2yuan(int fen) {
        return fen2yuan((long) fen);
    }

    /**
     * An amount in yuan as whole fen, rounded to nearest: 19.99 gives 1999.
     */
    public static int yuan2fen(float yuan) {
        return new BigDecimal(Float.toString(yuan)).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * A count for display: below 10000 as it is, from 10000 on in units of ten thousand with one
     * decimal cut off, without a trailing ".0" (12345 gives "1.2万", 10000 gives "1万").
     */
    public static String numberConvert(int count) {
        if (count < TEN_THOUSAND) {
            return String.valueOf(count);
        }
        BigDecimal tenThousands = BigDecimal.valueOf(count).movePointLeft(4).setScale(1, RoundingMode.DOWN);
        return tenThousands.stripTrailingZeros().toPlainString() + TEN_THOUSAND_UNIT;
    }

    /**
     * A decimal number text without trailing zeros: "12.50" gives "12.5", "12.0" gives "12".
     */
    public static String getPrettyNumber(String number) {
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /**
     * A deep copy of the object, made by serializing and reading it back.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + object.getClass().getName(), e);
        }
    }

    /**
     * The drawable (or, when it is null, the drawable resource defaultRes) drawn at its own size
     * onto a white bitmap, so transparent parts come out white.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int defaultRes) {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, defaultRes);
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The text of the response's error body (of its body when it has no error body), or null when
     * it has neither. The body can be read only once.
     */
    public static String getResponseBodyString(Response<?> response) throws IOException {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            return errorBody.string();
        }
        Object body = response.body();
        if (body instanceof ResponseBody) {
            return ((ResponseBody) body).string();
        }
        return body == null ? null : String.valueOf(body);
    }

    /**
     * The message a JSON error body carries: the first entry of "errors" (a field's first
     * message), else "message" (its first item when it is a list). A body without either, or
     * not JSON, comes back as it is.
     */
    public static String praseErrorMessage(String errorBody) {
        JsonElement root;
        try {
            root = JsonParser.parseString(errorBody);
        } catch (JsonParseException e) {
            return errorBody;
        }
        if (!root.isJsonObject()) {
            return errorBody;
        }
        JsonObject object = root.getAsJsonObject();
        JsonElement errors = object.get("errors");
        if (errors != null && errors.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : errors.getAsJsonObject().entrySet()) {
                String message = firstText(entry.getValue());
                if (message != null) {
                    return message;
                }
            }
        }
        String message = firstText(object.get("message"));
        return message != null ? message : errorBody;
    }

    /**
     * A JSON string's text, or the first string of a JSON array; null otherwise or when empty.
     */
    private static String firstText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            return array.size() == 0 ? null : firstText(array.get(0));
        }
        if (element.isJsonPrimitive()) {
            String text = element.getAsString();
            return text.isEmpty() ? null : text;
        }
        return null;
    }

    /**
     * Turns every match of each link's pattern in the view's text into a tappable span drawn in the
     * link's colour (underlined when the link says so). With highlightOnPress false a tapped link
     * gets no pressed background.
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean highlightOnPress) {
        CharSequence text = textView.getText();
        if (text == null || links == null || links.isEmpty()) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        for (final Link link : links) {
            Matcher matcher = link.getPattern().matcher(text);
            while (matcher.find()) {
                final String clicked = matcher.group();
                final LinkMetadata metadata = new LinkMetadata(matcher.start(), matcher.end());
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (link.getClickListener() != null) {
                            link.getClickListener().onClick(clicked, metadata);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(link.getTextColor());
                        ds.setUnderlineText(link.isUnderlined());
                    }
                }, matcher.start(), matcher.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (!highlightOnPress) {
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
