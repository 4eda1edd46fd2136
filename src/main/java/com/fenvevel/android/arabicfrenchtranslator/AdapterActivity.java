package com.fenvevel.android.arabicfrenchtranslator;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/*
 * This class is an adapter class used to receive data from the Word class then
 * set up this data and will set texts in the views
 * */
public class AdapterActivity extends ArrayAdapter<Word> {

    private static final String LOG_TAG =
            AdapterActivity.class.getSimpleName();
    private MediaPlayer mp;
    int mAudioResourceId;
    private int mColorResourceId;


    /**
     * The layout resource passed to the base class is 0 because getView inflates its own row
     * layout.
     */
    public AdapterActivity(Context context, ArrayList<Word> greeting, int colorResourceId) {
        super(context, 0, greeting);
        // This is a color resource ID, not a color value. It is resolved in getView, and every row
        // gets the same color.
        mColorResourceId = colorResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Check if the existing view is recycled
        View listItemView = convertView;
        // Recycled rows still hold the previous word's text and color, so every field below is set
        // on each call.
        if (listItemView == null) {
            // The last argument is false because the ListView attaches the row itself.
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.activity_layout, parent, false);
        }

        // Get the information in the current word
        Word currentWord = getItem(position);
// Get the audio of current word
         mAudioResourceId= currentWord.getmAudioResourceId();

        // Receive Arabic view and set information in it
        TextView Arabic_text = listItemView.findViewById(R.id.arabic_view);
        Arabic_text.setText(currentWord.getmArabicText());

        // Receive French view and set information in it
        TextView French_text = listItemView.findViewById(R.id.french_view);
        French_text.setText(currentWord.getmFrenchText());

        View textContainer = listItemView.findViewById(R.id.french_container);
        // Find the color that the resource ID maps to
        int color = ContextCompat.getColor(getContext(), mColorResourceId);
        // Set the background color of the text container View
        textContainer.setBackgroundColor(color);


        return listItemView;
    }

}
