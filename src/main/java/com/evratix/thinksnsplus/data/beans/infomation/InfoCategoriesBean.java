package com.evratix.thinksnsplus.data.beans.infomation;

/**
 * A news category; the first commit reads none of its fields.
 */
public class InfoCategoriesBean {
}
