/*
 * Shows a fixed list of Arabic shopping phrases with their French translations and plays the
 * recorded clip for whichever row is tapped. The single mMediaPlayer field is shared by the click
 * handler, the audio focus listener, the completion listener and onStop, and releaseMediaPlayer is
 * the one place that frees it, sets it to null and gives up audio focus. A tap always releases any
 * earlier player first, then asks for transient focus, and only creates and starts a new player if
 * that focus is granted.
 */
package com.fenvevel.android.arabicfrenchtranslator;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class ShoppingActivity extends AppCompatActivity {
    private AudioManager mAudioManager;

    private MediaPlayer mMediaPlayer ;

    /**

     Handles audio focus when playing a sound file
     */

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener(){
        @Override
        public void onAudioFocusChange(int focusChange) {
            // On a temporary loss, including one where ducking would be allowed, the clip is
            // paused and rewound, so regaining focus replays it from the start rather than
            // mid-phrase.
            if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange== AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
            {
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            }
            else if(focusChange == AudioManager.AUDIOFOCUS_GAIN){
                mMediaPlayer.start();
            }
            else if(focusChange == AudioManager.AUDIOFOCUS_LOSS){
                // Stop playback & cleanup resources
                releaseMediaPlayer();
            }
        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item);
        // Obtain a reference to the system Audio focus service
        mAudioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);


        // Declared final so the anonymous click listener can read it; the same list goes to the
        // adapter, so a clicked row's position indexes straight into it.
        final ArrayList<Word> shopping= new ArrayList<Word>();

        shopping.add(new Word("بكم هذة؟","Combien ça coûte?",R.raw.shopping_howmuchisthis));
        shopping.add(new Word("متى يفتح المتجر؟"," A quelle heure ouvre le magasin?",R.raw.shopping_whendoesthestoreopen));
        shopping.add(new Word("متى يغلق المتجر","A quelle heure ferme le magasin?",R.raw.shopping_close));
        shopping.add(new Word("ماذا تحب؟","Vous désirez?",R.raw.shopping_whatwouldulike));
        shopping.add(new Word("هل يمكننى مساعدتك؟","Puis-je vous aider?",R.raw.shopping_canihelpu));
        shopping.add(new Word("سأخذ هذة"," Je vais prendre ceci.",R.raw.shoppinh_iwouldliketobuythis));
        shopping.add(new Word("ها هى","Le voici",R.raw.shopping_hereitis));
        shopping.add(new Word("هل هذا كل شىء؟","Ce sera tout?",R.raw.shopping_isthat));
        shopping.add(new Word("أود أن أدفع نقدا؟","Je voudrais payer en liquide.",R.raw.shopping_iwouldliketopayincash));
        shopping.add(new Word("أود أن أدفع بواسطة بطاقة الائتمان","Je voudrais payer par carte de credit.",R.raw.shopping_iwouldliketopayincreditcard));
        shopping.add(new Word("هل يمكننى أن أطلب عن طريق شبكة ألانرنت"," Puis-je commander cela sur l’Internet?",R.raw.shopping_caniorderonline));
        shopping.add(new Word("ملابس للنساء","les vêtements pour femmes",R.raw.shopping_womenscloth));
        shopping.add(new Word("ملابس للرجال","les vêtements pour hommes",R.raw.shopping_menscloth));
        shopping.add(new Word("بلوزة, تنورة, فستان."," le chemisier, la jupe, la robe",R.raw.shopping_blouseskirtdress));
        shopping.add(new Word("بنطلون, قميص, رابطة عنق.","le pantalon, la chemise, la cravate",R.raw.shopping_pantsshirtcravat));
        shopping.add(new Word("أحذية و جوارب"," les chaussures, et les chaussettes ",R.raw.shopping_shoes));
        shopping.add(new Word("جينز","les jeans ",R.raw.shopping_jeans));
        shopping.add(new Word("مكتبة","la librairie",R.raw.shopping_bookstore));
        shopping.add(new Word("المخبزة","la boulangerie",R.raw.shopping_bakery));
        shopping.add(new Word("السوق","le marché",R.raw.shopping_market));
        shopping.add(new Word("سوبر ماركت","le supermarché",R.raw.shopping_supermarket));



        // The third argument is a colour resource id, not a colour value.
        AdapterActivity adapter= new AdapterActivity(this,shopping,R.color.category_directions);
        ListView listview = findViewById(R.id.list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Releasing first stops any clip still playing and abandons its focus; without it,
                // quick repeated taps would leave earlier players unreleased and overlapping.
                releaseMediaPlayer();
                // Get the {@link Word} object at the given position the user clicked on
                Word word = shopping.get(position);
                int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,

                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,

                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // If focus is denied nothing is created, so mMediaPlayer stays null until the next
                // granted tap.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // Each Word carries the raw resource id of its clip, so the row's position
                    // selects both the text shown and the sound played.
                    mMediaPlayer = MediaPlayer.create(ShoppingActivity.this, word.getmAudioResourceId());

                    // Start the audio file
                    mMediaPlayer.start();

                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mMediaPlayer.setOnCompletionListener(mCompletionListener);

                }

            }
        });
    }
    /**
     * Releasing on completion also abandons audio focus, letting other apps resume as soon as the
     * phrase ends.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Frees the player and its focus whenever the activity is no longer visible, so a clip does
     * not keep playing after the user leaves.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }
    /**
     * Calling this again after the player is gone does nothing, because of the null check; focus
     * is only abandoned while a player exists.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mMediaPlayer.release();

            // Set the media player back to null.
            mMediaPlayer = null;
            // Abandoned after release so the listener is not called back for a player that no
            // longer exists.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);


        }
    }
}
