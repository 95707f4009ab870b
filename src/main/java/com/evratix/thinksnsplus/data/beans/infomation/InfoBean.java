package com.evratix.thinksnsplus.data.beans.infomation;

/**
 * A news article; the first commit reads none of its fields.
 */
public class InfoBean {
}
