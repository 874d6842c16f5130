/*
 * Shows the main menu and makes its saved-tracks button start the track list on each click.
 */
package com.prinedex.personal.tracking.gps.map.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's start: opens the saved tracks.
 */
public class MainMenuOfApplication extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the button lookup below returns null.
        setContentView(R.layout.activity_main_menu);
        findViewById(R.id.btn_saved_tracks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain this would be the anonymous listener, which is not a Context.
                startActivity(new Intent(MainMenuOfApplication.this, TracksList.class));
            }
        });
    }
}
