/*
 * Final class with no members; it carries no data and cannot be subclassed.
 */
package com.evratix.thinksnsplus.data.beans.activities;

public final class ActivitiesEmpty {

}
