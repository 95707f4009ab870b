package com.evratix.thinksnsplus.data.beans;

/**
 * Which search history a keyword belongs to; value is what the history table stores.
 */
public enum SearchModel {
    HISTORY_MODE_GOODS(1),
    HISTORY_MODE_ACTIVITY(2),
    HISTORY_MODE_QA(3);

    public final int value;

    SearchModel(int value) {
        this.value = value;
    }
}
