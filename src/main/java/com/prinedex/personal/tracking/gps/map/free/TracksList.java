/*
 * Loads the saved tracks from shared preferences and shows them in a vertical list, or an empty
 * message when there are none. onCreate loads first and only then hands the list to
 * Trackign_Adapter, which edits and re-saves it on delete. Back always returns to the main menu
 * screen and closes this one.
 */
package com.prinedex.personal.tracking.gps.map.free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TracksList extends AppCompatActivity {

    private TextView txt_empty;
    private RecyclerView recycler_view;
    private Trackign_Adapter mAdapter;
    private ArrayList<PathTrackingModel> tracksArrayList;
    private  SharedPreferences prefs;
    private String save_track_prefs_name = "Saveing_Tracks";
    private String saved_tracks_key = "tracks";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only below API 26; on newer versions no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_tracks_list);

        recycler_view = findViewById(R.id.recycler_view);
        txt_empty = findViewById(R.id.txt_empty);

        tracksArrayList= new ArrayList<>();

        // Must run before the adapter is built, because getSavedTracks replaces the field with a
        // new list and the adapter keeps whichever list it is given.
        getSavedTracks();
        if (tracksArrayList.size() > 0 ){

            recycler_view.setVisibility(View.VISIBLE);
            txt_empty.setVisibility(View.GONE);
        }
        else {
            recycler_view.setVisibility(View.GONE);
            txt_empty.setVisibility(View.VISIBLE);
        }
        mAdapter = new Trackign_Adapter(tracksArrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(mAdapter);
    }

    private void getSavedTracks() {

        prefs = getSharedPreferences(save_track_prefs_name, MODE_PRIVATE);

        Gson gson = new Gson();
        // Null when nothing has been saved yet, and Gson then returns null for the parse.
        String json = prefs.getString(saved_tracks_key, null);
        Type type = new TypeToken<ArrayList<PathTrackingModel>>() {}.getType();


        // The JSON is parsed once for the check and again for the assignment; on null the field
        // keeps the empty list from onCreate and a short toast appears.
        if (gson.fromJson(json, type) != null ){
            tracksArrayList = gson.fromJson(json, type);

        }
        else {
            Toast.makeText(TracksList.this,"its null",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(TracksList.this, MainMenuOfApplication.class));
        finish();
    }
}
