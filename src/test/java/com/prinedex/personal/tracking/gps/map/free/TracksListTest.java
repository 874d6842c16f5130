/*
 * Robolectric tests that drive the saved-tracks screen through its preferences and on-screen rows.
 * Each test either seeds the "tracks" key of the "Saveing_Tracks" preferences with JSON before
 * building the activity, or leaves it unset to get the empty state. It then clicks buttons inside
 * rows and checks the resulting views, toasts, started intents and rewritten preferences. The
 * recycler view here adds one child per item and rebuilds every child when its adapter reports a
 * data change, so child indexes match track positions.
 */
package com.prinedex.personal.tracking.gps.map.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TracksListTest {
    /**
     * The first track's date is in the six-token form the list reformats, while the second has
     * only three tokens and is expected to show no date.
     */
    static final String TRACKS = "[{\"date_time\":\"Mon Jan 05 14:30:00 GMT 2024\","
            + "\"startingLocation\":{\"latitude\":1.5,\"longitude\":2.5},\"endingLocation\":{\"latitude\":3.0,\"longitude\":4.0}},"
            + "{\"date_time\":\"a b c\",\"startingLocation\":{\"latitude\":5.0,\"longitude\":6.0},\"endingLocation\":{\"latitude\":7.0,\"longitude\":8.0}}]";

    /**
     * Preferences belong to the application, so writes through this context reach the activity
     * built afterwards.
     */
    Context context = RuntimeEnvironment.getApplication();

    TracksList open(String json) {
        if (json != null) {
            // commit() writes synchronously, so the data is stored before setup runs onCreate;
            // with null the key stays absent and the list starts empty.
            context.getSharedPreferences("Saveing_Tracks", Context.MODE_PRIVATE).edit().putString("tracks", json).commit();
        }
        // setup() runs create, start and resume, so the rows exist when the activity is returned.
        return Robolectric.buildActivity(TracksList.class).setup().get();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static View row(TracksList list, int position) {
        return ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildAt(position);
    }

    static int visibility(TracksList list, int id) {
        return list.findViewById(id).getVisibility();
    }

    @Test
    public void listShowsSavedTracks() {
        TracksList list = open(TRACKS);
        assertEquals(2, ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildCount());
        assertEquals("Track 0", text(row(list, 0), R.id.textViewhistoryname));
        // The stored date is rearranged as weekday, month, day and year, then "at" and the time,
        // and the zone token is dropped.
        assertEquals("Mon Jan 05 2024 at 14:30:00", text(row(list, 0), R.id.date));
        assertEquals("Track 1", text(row(list, 1), R.id.textViewhistoryname));
        assertEquals("", text(row(list, 1), R.id.date));
        assertEquals(View.VISIBLE, visibility(list, R.id.recycler_view));
        assertEquals(View.GONE, visibility(list, R.id.txt_empty));
    }

    @Test
    public void reusedRowShowsNoDateOfEarlierTrack() {
        ArrayList<PathTrackingModel> tracks = new ArrayList<>();
        for (String date : new String[] {"Mon Jan 05 14:30:00 GMT 2024", "a b c"}) {
            tracks.add(new PathTrackingModel());
            tracks.get(tracks.size() - 1).date_time = date;
        }
        Trackign_Adapter adapter = new Trackign_Adapter(tracks);
        // The activity only supplies a parent view here, and one holder is bound to position 0 and
        // then position 1, so the second bind must clear the date left by the first.
        Trackign_Adapter.MyViewHolder holder = adapter.onCreateViewHolder(open(null).findViewById(R.id.recycler_view), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", holder.date.getText().toString());
    }

    @Test
    public void emptyListShowsMessage() {
        TracksList list = open(null);
        assertEquals(View.VISIBLE, visibility(list, R.id.txt_empty));
        assertEquals(View.GONE, visibility(list, R.id.recycler_view));
        assertEquals("its null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTrackFromScreenAndPreferences() {
        TracksList list = open(TRACKS);
        // Deleting rebuilds the rows, so the remaining "a b c" track moves to index 0.
        row(list, 0).findViewById(R.id.deletetxt).performClick();
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildCount());
        assertEquals("", text(row(list, 0), R.id.date));
        String saved = context.getSharedPreferences("Saveing_Tracks", Context.MODE_PRIVATE).getString("tracks", null);
        // The saved JSON must keep the second track and drop the first, and the message argument
        // prints it if the check fails.
        assertTrue(saved, saved.contains("\"a b c\"") && !saved.contains("2024"));

        row(list, 0).findViewById(R.id.deletetxt).performClick();
        assertEquals(View.VISIBLE, visibility(list, R.id.txt_empty));
        assertEquals(View.GONE, visibility(list, R.id.recycler_view));
        // Removing the last track writes an empty JSON array rather than removing the key.
        assertEquals("[]", context.getSharedPreferences("Saveing_Tracks", Context.MODE_PRIVATE).getString("tracks", null));
    }

    @Test
    public void shareSendsMapsLink() {
        TracksList list = open(TRACKS);
        row(list, 1).findViewById(R.id.textSharetrack).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Here is tracked path", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Row 1 shares its own points, with start 5.0,6.0 as saddr and end 7.0,8.0 as daddr, each
        // written as latitude,longitude.
        assertEquals("http://maps.google.com/maps?saddr=5.0,6.0&daddr=7.0,8.0", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mapOpensRouteOfTrack() {
        TracksList list = open(TRACKS);
        row(list, 0).findViewById(R.id.textViewMAP).performClick();
        Intent route = shadowOf(list).getNextStartedActivity();
        assertEquals(RouteDirection.class.getName(), route.getComponent().getClassName());
        assertEquals("track_route", route.getStringExtra("whichActivity"));
        // Feeding the captured intent to RouteDirection checks that its extras carry row 0's start
        // 1.5,2.5 and end 3.0,4.0.
        RouteDirection screen = Robolectric.buildActivity(RouteDirection.class, route).setup().get();
        assertEquals("Start: 1.5,2.5\nEnd: 3.0,4.0", text(screen.getWindow().getDecorView(), R.id.txt_route));
    }

    @Test
    public void launcherOpensMenuWhichOpensTracksAndBackReturns() {
        // The package's launch intent has to resolve to the menu activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainMenuOfApplication menu = Robolectric.buildActivity(MainMenuOfApplication.class, launch).setup().get();
        assertEquals(MainMenuOfApplication.class.getName(), launch.getComponent().getClassName());
        menu.findViewById(R.id.btn_saved_tracks).performClick();
        assertEquals(TracksList.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        TracksList list = open(null);
        // Back from the list is expected to start the menu itself and finish the list.
        list.onBackPressed();
        assertEquals(MainMenuOfApplication.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
