/*
 * Carries an integer status and a text message as two public fields.
 */
package com.evratix.thinksnsplus.data.beans.activities;

public class BaseBean {
    public int status;

    public String message;

}
