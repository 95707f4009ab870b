// Stand-in for Link Builder (com.klinker.android.link_builder): the versions Maven Central serves call click listeners with the clicked text alone, while this app's listeners also take the link's metadata; only the members this app calls.
package com.klinker.android.link_builder;

import java.util.regex.Pattern;

/**
 * What to turn into a link in a text: every match of a pattern, drawn in a colour, optionally
 * underlined, and what to do when it is tapped. The code that applies links to a TextView reads
 * these settings back.
 */
public class Link {
    private final Pattern pattern;
    private int textColor;
    private boolean underlined = true;
    private OnClickListener clickListener;

    public Link(Pattern pattern) {
        this.pattern = pattern;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Whether the link text is underlined (default true). */
    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public interface OnClickListener {
        /** Called with the tapped text and where it lies in the whole text. */
        void onClick(String clickedText, LinkMetadata linkMetadata);
    }
}
