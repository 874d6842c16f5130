package com.prinedex.personal.tracking.gps.map.free;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;

/**
 * Shows the start and end of a track opened from the list; W and X are the start latitude and
 * longitude, Y and Z the end latitude and longitude.
 */
public class RouteDirection extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_direction);
        Bundle bun = getIntent().getExtras();
        LatLng start = new LatLng(bun.getDouble("doubleW"), bun.getDouble("doubleX"));
        LatLng end = new LatLng(bun.getDouble("doubleY"), bun.getDouble("doubleZ"));
        ((TextView) findViewById(R.id.txt_route)).setText("Start: " + start.latitude + ","
                + start.longitude + "\nEnd: " + end.latitude + "," + end.longitude);
    }
}
