package com.prinedex.personal.tracking.gps.map.free;

import com.google.android.gms.maps.model.LatLng;

/**
 * One saved track, stored by Gson in the "tracks" list of the "Saveing_Tracks" preferences.
 */
public class PathTrackingModel {
    String date_time;
    private LatLng startingLocation;
    private LatLng endingLocation;

    public LatLng getStartingLocation() {
        return startingLocation;
    }

    public LatLng getEndingLocation() {
        return endingLocation;
    }
}
