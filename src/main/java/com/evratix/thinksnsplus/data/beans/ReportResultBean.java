package com.evratix.thinksnsplus.data.beans;

/**
 * Answer of the server to a report; the first commit reads none of its fields.
 */
public class ReportResultBean {
}
