package com.evratix.thinksnsplus.modules.certification.input;

/**
 * Both values are public and non-final, so any code may reassign them.
 */
public class Config {
    // SDK License key
    public static String licenseID = "YOUR_LICENSE_ID";
    // Name of the license file in assets
    public static String licenseFileName = "idl-license.face-android";
}
