package com.fenvevel.android.arabicfrenchtranslator;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/*
 * This class contains list of Arabic and French words then set up the views of these
 * characters by creating an adapter then add it to listview and set up a track for
 * every character
 * */
public class DirectionsActivity extends AppCompatActivity {

    /**
     * A null value means no sound is loaded. At most one player exists, because each click and
     * each release reset it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * This is assigned in onCreate before any click can request focus through it.
     */
    private AudioManager mAudioManager;

    //interstitial ad variables
    private InterstitialAd interstitial;

    /**
     * This listener gets triggered whenever the audio focus changes
     * (i.e., we gain or lose audio focus because of another app or device).
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a
                // short amount of time. The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that
                // our app is allowed to continue playing sound but at a lower volume. We'll treat
                // both cases the same way because our app is playing short sound files.

                // Pause playback and reset player to the start of the file. That way, we can
                // play the word from the beginning when we resume playback.
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The AUDIOFOCUS_LOSS case means we've lost audio focus and
                // Stop playback and clean up resources
                releaseMediaPlayer();
            }
        }
    };

    /**
     * This listener gets triggered when the {@link MediaPlayer} has completed
     * playing the audio file.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        // Releasing on completion also abandons audio focus, so focus is held only while a word
        // plays.
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Now that the sound file has finished playing, release the media player resources.
            releaseMediaPlayer();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item);

        //interstitial ads code
        interstitial = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Load ad with adRequest
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        // The ad is shown as soon as it finishes loading, whenever that happens during this
        // screen's life.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call display Interstitial Method
                displayInterstitial();
            }
        });

        // Create and setup the {@link AudioManager} to request audio focus
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Create a list of words
        final ArrayList<Word> direction = new ArrayList<Word>();
        // Each Word holds the Arabic text, the French text and a raw audio resource ID. List order
        // is display order and click index.
        direction.add(new Word("أين؟", "Où?", R.raw.directoins_ou));
        direction.add(new Word("عفوا أين ...؟", " Excusez-moi, où est…?", R.raw.directions_excusemewhere));
        direction.add(new Word("أين الحافلة؟", "Où est le bus?", R.raw.directions_whereisthebus));
        direction.add(new Word("أين مترو الانفاق", " Où est le métro?", R.raw.directions_metro));
        direction.add(new Word("أين هو الخروج؟", "Où est la sortie?", R.raw.directions_whereistheexit));
        direction.add(new Word("هل هو قريب من هنا؟", "C’est près d’ici?", R.raw.directions_isitnearby));
        direction.add(new Word("هل هو بعيد؟", "C’est loin?", R.raw.directions_isitfar));
        direction.add(new Word("أذهب الى الامام", "Allez tout droit.", R.raw.directions_straight));
        direction.add(new Word("أذهب فى هذا الاتجاة", " Allez par là.", R.raw.directions_gothatway));
        direction.add(new Word("أرجع الى الخلف", "Retournez.", R.raw.directions_goback));
        direction.add(new Word("أنعطف يمينا.", "Tournez à droite.", R.raw.directions_turnright));
        direction.add(new Word("أنعطف شمالا", " Tournez à gauche.", R.raw.directions_turnleft));
        direction.add(new Word("خذنى الى هذا العنوان", " Emmenez-moi à cette adresse, s’il vous plaît.", R.raw.directions_takemetothataddresspls));
        direction.add(new Word("ما هى الاجرة؟", " Quel est le prix de la course?", R.raw.directions_02));
        direction.add(new Word("توقف هنا من فضلك", "Arrêtez-vous ici, s’il vous plaît.", R.raw.directions_stopherepls));
        direction.add(new Word("هل هذة الحافلة تذهب الى شارع...؟", " Est-ce que ce bus passe par la rue...?", R.raw.directions_doesthisbusgotostreet));
        direction.add(new Word("هل يمكننى الحصول على خريطة المدينة, من فضلك ؟", "Puis-je avoir un plan de la ville, s’il vous plaît?", R.raw.map));
        direction.add(new Word("هل يمكننى الحصول على خريطة مترو الانفاق, من فضلك؟", "Puis-je avoir un plan du métro, s’il vous plaît?", R.raw.metro));

        // Rows use the category_directions color. Row position equals the index in direction,
        // because the adapter is backed by that list.
        AdapterActivity adapter = new AdapterActivity(this, direction, R.color.category_directions);

        // R.id.list must exist in the list_item layout set above.
        ListView listview = findViewById(R.id.list);
        listview.setAdapter(adapter);

        // Each click releases any previous player first, so only one sound and one focus request
        // are active at a time.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Release the media player if it currently exists because we are about to
                // play a different sound file
                releaseMediaPlayer();

                // Get the {@link Word} object at the given position the user clicked on
                Word word = direction.get(position);

                // Request audio focus so in order to play the audio file. The app needs to play a
                // short audio file, so we will request audio focus with a short amount of time
                // with AUDIOFOCUS_GAIN_TRANSIENT.
                int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is not granted, nothing plays and mMediaPlayer stays null.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // Create and setup the {@link MediaPlayer} for the audio resource associated
                    // with the current word
                    mMediaPlayer = MediaPlayer.create(DirectionsActivity.this, word.getmAudioResourceId());
                    // The completion listener below releases the player and abandons focus once
                    // the word ends.
                    mMediaPlayer.start();
                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mMediaPlayer.setOnCompletionListener(mCompletionListener);
                }
            }
        });
    }

    //release mediaPlayer resources
    @Override
    protected void onStop() {
        // Stopping the screen ends any sound and releases focus. Returning does not replay it.
        super.onStop();
        // When the activity is stopped, release the media player resources because we won't
        // be playing any more sounds.
        releaseMediaPlayer();
    }

    /**
     * Clean up the media player by releasing its resources.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mMediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mMediaPlayer = null;

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /** Call this method to Display ad. */
    public void displayInterstitial() {
        // The isLoaded check keeps show from running before an ad is ready.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
