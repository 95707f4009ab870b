// Stand-in for Link Builder (com.klinker.android.link_builder): the versions Maven Central serves call click listeners with the clicked text alone, while this app's listeners also take the link's metadata; only the members this app calls.
package com.klinker.android.link_builder;

/**
 * Where a tapped link lies in its text: the start and end offsets of the match.
 */
public class LinkMetadata {
    private final int start;
    private final int end;

    public LinkMetadata(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
