/*
 * Holds one latitude and one longitude as strings in static fields shared across the whole
 * process; each getter returns null until its setter has run.
 */
package com.prinedex.personal.tracking.gps.map.free;

public class Utils {
    static  String latitude;
    static  String longitude;

    public static String getLatitude() {
        return latitude;
    }

    public static void setLatitude(String latitude) {
        Utils.latitude = latitude;
    }

    public static String getLongitude() {
        return longitude;
    }

    public static void setLongitude(String longitude) {
        Utils.longitude = longitude;
    }
}
