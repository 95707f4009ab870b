// Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a chat service this app does not reach: only the members this app calls.
package com.hyphenate.easeui.model.styles;

/**
 * How the message list draws its rows. The rows here draw themselves, so it holds nothing.
 */
public class EaseMessageListItemStyle {
}
