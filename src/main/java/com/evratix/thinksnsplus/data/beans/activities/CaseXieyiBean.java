/*
 * Carries a single public string field named xieyi and has no behavior.
 */
package com.evratix.thinksnsplus.data.beans.activities;

public class CaseXieyiBean {
    public String xieyi;
}
