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
 * This class contains a list of Arabic and French words then set up the views of these
 * characters by creating an adapter then add it to listview and set up a track for
 * every character
 * */
public class DinningActivity extends AppCompatActivity {

    /**
     * A null value means no sound is loaded. releaseMediaPlayer resets it to null, so at most one
     * player is alive.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * This is set in onCreate before the click listener is attached, because every click requests
     * focus through it.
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
        // Releasing here also abandons audio focus, so focus is held only while a word is playing.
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
        setContentView(R.layout.list_item);

        //interstitial ads code
        interstitial = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Load ad with adRequest
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        // The ad is shown as soon as loading finishes, so it can appear over the list at any point
        // while this screen exists.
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
        //Add multiple objects that contain translations words for dinning section
        final ArrayList<Word> dinnig = new ArrayList<Word>();
        // Each Word holds the Arabic text, the French text and a raw audio resource ID. Strings
        // are displayed exactly as written, including any leading spaces.
        dinnig.add(new Word("أين يوجد مطعم جيد", "Où y-a-t-il un bon restaurant?", R.raw.restaurant_whereisagoodrest));
        dinnig.add(new Word("طاولة لاثنين, من فضلك", " Une table pour deux, s’il vous plaît.", R.raw.restaurant_atable));
        dinnig.add(new Word("قائمة الطعام, من فضلك", "Le menu, s’il vous plaît.", R.raw.restaurant_themenupls));
        dinnig.add(new Word("المقبلات", "les hors-d’œuvre ", R.raw.restaurant_appitizers));
        dinnig.add(new Word("الطبق الرئيسى", " le plat principal", R.raw.restaurant_maincourse));
        dinnig.add(new Word("التحلية", " le dessert", R.raw.restaurant_dessert));
        dinnig.add(new Word("أود أن أشرب شيئا", "Je voudrais boire quelque chose", R.raw.restaurant_iwouldlikesomethingtodrink));
        dinnig.add(new Word("كوب من الماء, من فضلك", " Un verre d’eau, s’il vous plaît.", R.raw.restaurant_agrassofwaterpls));
        dinnig.add(new Word("كوب من الشاى, من فضلك", "Une tasse de thé, s’il vous plaît.", R.raw.restaurant_acupofteapls));
        dinnig.add(new Word("قهوة بالحليب", "du café au lait", R.raw.restaurant_coffeewithmilk));
        dinnig.add(new Word("هل لديك أى أطباق نباتية؟", " Avez-vous des plats végétariens?", R.raw.restaurant_douhvevegetriandishes));
        dinnig.add(new Word("الفاتورة, من فضلك", "L’addition, s’il vous plaît", R.raw.restaurant_thecheckpls));
        dinnig.add(new Word("الفطور", "le petit déjeuner", R.raw.restaurant_breakfast));
        dinnig.add(new Word("الغداء", "le déjeuner", R.raw.restaurant_lunch));
        dinnig.add(new Word("عشاء", "le dîner", R.raw.restaurant_dinner));
        dinnig.add(new Word("وجبة سعيدة", " Bon appétit!", R.raw.restaurant_enjoyurmeal));
        dinnig.add(new Word("انها شهية", "C’est délicieux!", R.raw.restaurant_delecous));
        dinnig.add(new Word("طبق", "l’assiette", R.raw.restaurant_plate));
        dinnig.add(new Word("شوكة", "la fourchette", R.raw.restaurant_fork));
        dinnig.add(new Word("سكين", " le couteau", R.raw.restaurant_knife));
        dinnig.add(new Word("ملعقة", " la cuillère", R.raw.restaurant_spoon));
        dinnig.add(new Word("منديل", " la serviette de table", R.raw.restaurant_napkine));
        dinnig.add(new Word("كأس", " la tasse", R.raw.restaurant_cup));
        dinnig.add(new Word("مكعبات الثلج", " les glaçons", R.raw.restaurant_icecubes));
        dinnig.add(new Word("ملح", "le sel", R.raw.restaurant_salt));
        dinnig.add(new Word("فلفل", "le poivre", R.raw.restaurant_pepper));
        dinnig.add(new Word("سكر", "le sucre", R.raw.restaurant_sugar));
        dinnig.add(new Word("حساء, شوربة", "la soupe, le potage", R.raw.restaurant_soup));
        dinnig.add(new Word("السلطة", "la salade", R.raw.restaurant_salad));
        dinnig.add(new Word("خبز", "le pain", R.raw.restaurant_bread));
        dinnig.add(new Word("زبد", "le beurre", R.raw.restaurant_butter));
        dinnig.add(new Word("أرز", "le riz", R.raw.restaurant_rice));
        dinnig.add(new Word("الجبن", "le fromage", R.raw.restaurant_cheese));
        dinnig.add(new Word("خضروات", "les légumes", R.raw.restaurant_vegtebles));
        dinnig.add(new Word("الدجاج", " le poulet", R.raw.restaurant_chicken));
        dinnig.add(new Word("الخنزير", "le porc", R.raw.restaurant_pork));
        dinnig.add(new Word("لحم بقر", "le bœuf", R.raw.restaurant_beef));
        dinnig.add(new Word("العصير", "le jus", R.raw.restaurant_juice));
        dinnig.add(new Word("حار", "epicé", R.raw.restaurant_spicy));
        dinnig.add(new Word("حادق", " acide", R.raw.restaurant_sour));


        // Rows use the category_directions color. The adapter shows dinnig in list order, so a
        // row's position equals its index in dinnig.
        AdapterActivity adapter = new AdapterActivity(this, dinnig, R.color.category_directions);

        // R.id.list must exist in the list_item layout set above.
        ListView listview = findViewById(R.id.list);
        listview.setAdapter(adapter);

        // Position indexes dinnig directly, which holds only while the adapter is backed by this
        // same list with no header rows.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Release the media player if it currently exists because we are about to
                // play a different sound file
                releaseMediaPlayer();

                // Get the {@link Word} object at the given position the user clicked on
                Word word = dinnig.get(position);

                // Request audio focus so in order to play the audio file. The app needs to play a
                // short audio file, so we will request audio focus with a short amount of time
                // with AUDIOFOCUS_GAIN_TRANSIENT.
                int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is not granted, the click plays nothing and mMediaPlayer stays null.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // Create and setup the {@link MediaPlayer} for the audio resource associated
                    // with the current word
                    mMediaPlayer = MediaPlayer.create(DinningActivity.this, word.getmAudioResourceId());
                    // One player exists per click. The completion listener releases it and
                    // abandons focus once the word has played.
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
        // Leaving the screen cuts off any sound in progress and gives up focus. Returning does not
        // resume it.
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
        // The isLoaded check keeps show from being called before an ad is ready.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}

//** This activity contains a set of translated words**//
