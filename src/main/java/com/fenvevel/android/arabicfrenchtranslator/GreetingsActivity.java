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
 * Screen listing Arabic greetings with their French text. Tapping a row plays that row's
 * recording, and an interstitial ad is shown as soon as it finishes loading.
 */
public class GreetingsActivity extends AppCompatActivity {
    // Handles audio focus when playing a sound file
    private AudioManager mAudioManager;

    private MediaPlayer mMediaPlayer;

    //Admob
    InterstitialAd mInterstitialAd;
    /**
     * The only ad instance this class loads and shows. It is assigned in onCreate before the
     * listener that reads it is attached.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        // The ad shows itself the moment loading completes, with no user action. Because onCreate
        // builds a new ad, this happens once per creation of the activity, including re-creation.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        // Create and setup the {@link AudioManager} to request audio focus
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The order of this list fixes each row's position. It is final because the click listener
        // captures it and indexes it directly.
        final ArrayList<Word> greeting = new ArrayList<>();
        greeting.add(new Word("أهلا!", "Bonjour!", R.raw.greetings_hallo));
        greeting.add(new Word("صباح الخير!", "Bonjour!", R.raw.greetings_hallo));
        greeting.add(new Word("يوم جميل!", "Bonjour!", R.raw.greetings_goodday));
        greeting.add(new Word("مساء الخير", "Bonsoir!", R.raw.greeting_bonsoir));
        greeting.add(new Word("كيف حالك", "Comment allez-vous?", R.raw.greetings_howru));
        greeting.add(new Word("جيد", " Bien.", R.raw.greetings_good));
        greeting.add(new Word("جيد جدا", "Très bien.", R.raw.greetings_verywell));
        greeting.add(new Word("ما هو أسمك", "Comment vous appelez-vous?", R.raw.greetings_whatisurname));
        greeting.add(new Word("أنا أسمى كريم", "Je m’appelle Karim", R.raw.greetings_mynameisahmed));
        greeting.add(new Word("أسعدنا لقائك", "Enchanté", R.raw.greetings_itsnicetomeetu));
        greeting.add(new Word("الى ألقاء", "Au revoir.", R.raw.greetings_goodbye));
        greeting.add(new Word("أراك قريبا", "A bientôt.", R.raw.greetings_seeusoon));
        greeting.add(new Word("تصبح على خير", "Bonne nuit.", R.raw.greetings_goodnight));
        greeting.add(new Word("أين تسكن؟", "Où habitez-vous?", R.raw.greetings_wheredoulive));
        greeting.add(new Word("أسكن فى...", "J’habite à ....", R.raw.greetings_ilivein));
        greeting.add(new Word("هذا هو صديقى", "Je vous présente mon ami", R.raw.greetings_thisismyfriend));
        greeting.add(new Word("هذة صديقتى", "Je vous présente mon amie", R.raw.monamie));
        greeting.add(new Word("هذا هو زوجى", "Je vous présente mon mari.", R.raw.greetings_thisismyhusband));
        greeting.add(new Word("هذة هى زوجتى", "Je vous présente ma femme", R.raw.greetings_thisismywife));
        greeting.add(new Word("قم بزيارتى", "Rendez-moi visite!", R.raw.greetings_comevisitme));
        greeting.add(new Word("لقد أستمتعت بالوقت", "Je me suis vraiment bien amuse.", R.raw.bienamuse));

        // The adapter and the click handler share this one list. A row's sound stays matched to
        // its text only while both read the same instance in the same order.
        AdapterActivity adapter = new AdapterActivity(this, greeting, R.color.category_greetings);

        ListView listview = findViewById(R.id.list);

        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Release the media player if it currently exists because we are about to
                // play a different sound file
                releaseMediaPlayer();

                // The clicked position indexes the list directly, so the list must not change size
                // after the adapter is set.
                Word word = greeting.get(position);
                // Request audio focus for playback
                int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is refused, nothing plays. The earlier release already left
                // mMediaPlayer null, so later focus or stop callbacks see no player.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now.

                    // Create and setup the {@link MediaPlayer} for the word audio resource
                    // associated with the current word

                    mMediaPlayer = MediaPlayer.create(GreetingsActivity.this, word.getmAudioResourceId());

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
     * Both transient loss and "can duck" loss pause the clip instead of lowering its volume. Full
     * loss drops the player and the focus together.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int FocusChange) {
            if (FocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || FocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for
                // a short amount of time, so pause and rewind to play from the start again
                mMediaPlayer.pause();
                // Rewinding means a later AUDIOFOCUS_GAIN replays the clip from its start, not
                // from the middle of a word.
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
     * Releasing on completion also abandons focus, so focus is held only while a clip is actually
     * playing.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Stopping the activity ends any clip still playing and gives up audio focus. Sound therefore
     * never continues after the screen is left.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // when the activity is stopped, release the media player resourses because
        // we won't be playing an soundfile now


        releaseMediaPlayer();
    }

    /**
     * Showing is skipped when no ad has loaded yet, so calling this early does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }
}
