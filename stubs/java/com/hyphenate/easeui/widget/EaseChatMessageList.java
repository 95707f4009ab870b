// Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a chat service this app does not reach: only the members this app calls.
package com.hyphenate.easeui.widget;

/**
 * Only the message list's row click listener type is used here.
 */
public class EaseChatMessageList {
    private EaseChatMessageList() {
    }

    /** Told of taps on a row; the rows here handle their own taps, so it declares nothing. */
    public interface MessageListItemClickListener {
    }
}
