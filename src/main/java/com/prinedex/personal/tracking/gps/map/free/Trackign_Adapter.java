/*
 * Shows saved tracks as a list of rows, and each row can be deleted, opened on a route screen or
 * shared as a link. The constructor's list is the one the hosting TracksList loaded. A delete
 * removes the entry in place, writes the whole remaining list back to shared preferences as JSON,
 * and refreshes every row. The context is taken in onCreateViewHolder, so it is set before any
 * click handler runs.
 */
package com.prinedex.personal.tracking.gps.map.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

public  class Trackign_Adapter extends RecyclerView.Adapter<Trackign_Adapter.MyViewHolder> {

    /**
     * The same list object the constructor receives, so a removal here changes the caller's list
     * as well.
     */
    private ArrayList<PathTrackingModel> tracksArrayList;
    private Context ctx;
    private SharedPreferences prefs;
    /**
     * These names must match the ones TracksList reads from, or deletions saved here would not be
     * seen on the next load.
     */
    private String save_track_prefs_name = "Saveing_Tracks";
    private String saved_tracks_key = "tracks";
    int post;

    String track;
    private String url;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView del,viewtext,share,title,date;

        public MyViewHolder(View view) {
            super(view);
          del=view.findViewById(R.id.deletetxt);
          viewtext=view.findViewById(R.id.textViewMAP);
          share=view.findViewById(R.id.textSharetrack);
          title=view.findViewById(R.id.textViewhistoryname);
          date=view.findViewById(R.id.date);

        }
    }


    public Trackign_Adapter(ArrayList<PathTrackingModel> tracksArrayList) {
        this.tracksArrayList = tracksArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the click handlers, which need it to start activities and to reach the host
        // screen's views.
        ctx =parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tracks_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

holder.date.setText("");
if (tracksArrayList.get(position).date_time!= null){
   try{
        // reorders the stored date text as: weekday day month year at time
        String input = tracksArrayList.get(position).date_time;
        // For example, "Mon Jan 05 14:30:00 GMT 2024" shows as "Mon Jan 05 2024 at 14:30:00". With
        // fewer than four words the exception is swallowed and the date text is left empty.
        String[] words = input.split("\\s+");
       holder.date.setText(words[0]+" "+words[1]+" "+words[2]+" "+words[words.length-1]+" "+"at"+" "+words[3]);}catch (Exception e){}
}

        // Titles use the zero-based position, so the first row reads "Track 0".
        holder.title.setText("Track "+(position));
holder.del.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        tracksArrayList.remove(tracksArrayList.get(position));

        // Persists the shortened list right away; notifyDataSetChanged then rebinds every row so
        // titles and captured positions follow the new order.
        saveTracks(tracksArrayList);
        notifyDataSetChanged();
        if (tracksArrayList.size() == 0 ){
            // Works only when the context is a TracksList, since the empty text and the list view
            // belong to that screen's layout.
            TextView txt_empty =((TracksList)ctx).findViewById(R.id.txt_empty);
            RecyclerView recycler_view =((TracksList)ctx).findViewById(R.id.recycler_view);

            txt_empty.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        }

    }
});
holder.viewtext.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        Intent intent = new  Intent(ctx, RouteDirection.class);
        // The four doubles carry the start latitude and longitude, then the end latitude and
        // longitude, under keys doubleW to doubleZ.
        Bundle bun = new Bundle();
        bun.putString("whichActivity","track_route");
        bun.putDouble("doubleW",tracksArrayList.get(position).getStartingLocation().latitude);
        bun.putDouble("doubleX",tracksArrayList.get(position).getStartingLocation().longitude);
        bun.putDouble("doubleY",tracksArrayList.get(position).getEndingLocation().latitude);
        bun.putDouble("doubleZ",tracksArrayList.get(position).getEndingLocation().longitude);
        intent.putExtras(bun);
        ctx.startActivity(intent);
    }
});
holder.share.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
         // Builds a maps link with the start point as saddr and the end as daddr, e.g.
         // saddr=1.5,2.5&daddr=3.5,4.5, and sends it as plain text through the system chooser.
         url = "http://maps.google.com/maps?saddr=" + tracksArrayList.get(position).getStartingLocation().latitude+ ","
                + tracksArrayList.get(position).getStartingLocation().longitude + "&daddr=" + tracksArrayList.get(position).getEndingLocation().latitude+ ","
                + tracksArrayList.get(position).getEndingLocation().longitude;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Here is tracked path");
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        ctx. startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
});
    }


    private void saveTracks(ArrayList<PathTrackingModel> tracksArrayList) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(save_track_prefs_name,Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();

        // The whole list is written each time, replacing the previous value under the key, and
        // apply commits it in the background.
        String json = gson.toJson(tracksArrayList);
        editor.putString(saved_tracks_key, json);
        editor.apply();

    }


    @Override
    public int getItemCount() {
        return tracksArrayList.size();
    }
}
