package com.evratix.thinksnsplus.modules.report;

/**
 * What kind of resource a report is about; {@link #getValue()} is the kind the server files it
 * under.
 */
public enum ReportType {
    DYNAMIC("feeds"),
    COMMENT("comments"),
    GOODS("goods"),
    KNOWLEDGE("knowledge"),
    CHAPTER("chapters"),
    ACTIVITY("activities"),
    USER("users");

    private final String value;

    ReportType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
