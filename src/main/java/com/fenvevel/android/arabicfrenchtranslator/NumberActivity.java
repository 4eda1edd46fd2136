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

/**
 * {@link NumberActivity} is an Activity to display a screen of numbers.
 */
public class NumberActivity extends AppCompatActivity {
    // Handles audio focus when playing a sound file
    private AudioManager mAudioManager;

    /**
     * Non-null only while a clip is set up to play; releaseMediaPlayer returns it to null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Assigned in onCreate before its listener is attached, so displayInterstitial always finds it
     * set.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item);

        //Admob

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        // The ad is shown as soon as loading completes, once for each creation of the activity,
        // without waiting for user action.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        // Create and setup the {@link AudioManager} to request audio focus
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // List order sets the row positions that the click handler uses as indexes. The list is
        // final so the anonymous listener can capture it.
        final ArrayList<Word> numbers = new ArrayList<>();
        numbers.add(new Word("صفر", "zéro", R.raw.numbers_zero));
        numbers.add(new Word("واحد", "un", R.raw.numbers_1));
        numbers.add(new Word("أثنين", "deux", R.raw.numbers_two));
        numbers.add(new Word("ثلاثة", " trois", R.raw.numbers_3));
        numbers.add(new Word("أربعة", "quatre", R.raw.numbers_four));
        numbers.add(new Word("خمسة", " cinq", R.raw.numbers_5));
        numbers.add(new Word("ستة", "six", R.raw.numbers_six));
        numbers.add(new Word("سبعة", "sept", R.raw.numbers_7));
        numbers.add(new Word("ثمانية", " huit", R.raw.numbers_8));
        numbers.add(new Word("تسعة", "neuf", R.raw.numbers_9));
        numbers.add(new Word("عشرة", "dix", R.raw.numbers_10));
        numbers.add(new Word("أحد عشر", "onze", R.raw.numbers_11));
        numbers.add(new Word("أثنا عشر", "douze", R.raw.numbers_12));
        numbers.add(new Word("ثلاثه عشر", "treize", R.raw.numbers_13));
        numbers.add(new Word("أربعة عشر", "quatorze", R.raw.numbers_14));
        numbers.add(new Word("خمسة عشر", "quinze", R.raw.numbers_fifteen));
        numbers.add(new Word("ستة عشر", "seize", R.raw.numbers_16));
        numbers.add(new Word("سبعة عشر", "dix-sept", R.raw.numbers_seventeen));
        numbers.add(new Word("ثمانية عشر", "dix-huit", R.raw.numbers_18));
        numbers.add(new Word("تسعة عشر", "dix-neuf", R.raw.numbers_19));
        numbers.add(new Word("عشرون", "vingt", R.raw.numbers_20));
        numbers.add(new Word("مئة", "cent", R.raw.numbers_100));
        numbers.add(new Word("ألف", "mille", R.raw.numbers_1000));


        // The same list feeds the adapter and the click handler. Reordering or replacing one
        // without the other would play the wrong number's sound.
        AdapterActivity adapter = new AdapterActivity(this, numbers, R.color.category_directions);

        ListView listview = findViewById(R.id.list);

        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Release the media player if it currently exists because we are about to
                // play a different sound file
                releaseMediaPlayer();
                // The clicked position is used directly as an index into the list.
                Word word = numbers.get(position);
                // Request audio focus for playback
                int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // When focus is refused, no player is created and mMediaPlayer stays null from the
                // release above.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now.

                    // Create and setup the {@link MediaPlayer} for the word audio resource
                    // associated with the current word
                    mMediaPlayer = MediaPlayer.create(NumberActivity.this, word.getmAudioResourceId());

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
     * Clean up the media player by releasing its resources.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mMediaPlayer.release();

            // Setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mMediaPlayer = null;

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Both transient loss types pause instead of ducking. Full loss releases the player and
     * abandons focus in one step.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int FocusChange) {
            if (FocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || FocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for
                // a short amount of time, so pause and rewind to play from the start again
                mMediaPlayer.pause();
                // Rewinding to zero makes regained focus replay the whole number rather than
                // resume partway through it.
                mMediaPlayer.seekTo(0);
            } else if (FocusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The AUDIOFOCUS_GAIN case means that we've regained audio focus, so resume playback
                mMediaPlayer.start();
            } else if (FocusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // the AUDIOFOCUS_LOSS case means that we've lost audio focus
                // so release the media player resources
                releaseMediaPlayer();
            }
        }
    };
    /**
     * Releasing here frees the player and drops focus once each clip ends, so no two clips
     * overlap.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Leaving the screen stops playback and gives up focus so no sound outlives the visible
     * activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // when the activity is stopped, release the media player resourses because
        // we won't be playing an soundfile now

        releaseMediaPlayer();

    }

    /**
     * Does nothing until an ad has loaded, so an early call has no effect.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }
}
