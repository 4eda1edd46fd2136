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

/**
 * Screen listing everyday Arabic phrases with their French text. Tapping a row plays that row's
 * recording; this screen shows no ads.
 */
public class PhrasesActivity extends AppCompatActivity {

    // Handles audio focus when playing a sound file
    private AudioManager mAudioManager;

    private MediaPlayer mMediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item);


        // Create and setup the {@link AudioManager} to request audio focus
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Insertion order defines the row positions, and the click handler indexes this list by
        // those positions. It is final so the listener can capture it.
        final ArrayList<Word> phrases = new ArrayList<>();
        phrases.add(new Word("شكرا", "Merci", R.raw.phrases_thankyou));
        phrases.add(new Word("شكرا جزيلا", "Merci beaucoup.", R.raw.phrases_thankuveymuch));
        phrases.add(new Word("على الرحب و السعة", "De rien.", R.raw.phrases_yourwelcome));
        phrases.add(new Word("من فضلك", "S’il vous plaît.", R.raw.phrases_please));
        phrases.add(new Word("نعم", "Oui.", R.raw.phrases_yes));
        phrases.add(new Word("لا", "Non", R.raw.phrases_no));
        phrases.add(new Word("عفوا", "Excusez-moi.", R.raw.phrases_excuseme));
        phrases.add(new Word("معذرة", " Pardon.", R.raw.phrases_pardonme));
        phrases.add(new Word("لا أفهم", "Je ne comprends pas", R.raw.phrases_idontunderstandu));
        phrases.add(new Word("لا أتكلم الفرنسية", " Je ne parle pas français.", R.raw.phrases_idontspeakfrench));
        phrases.add(new Word("لا أتكلم الفرنسية بشكل جيد", "Je ne parle pas très bien français.", R.raw.phrases_idontspeakgoodfrench));
        phrases.add(new Word("هل تتكلم ألانجليزية؟", "Parlez-vous anglais?", R.raw.phrases_douspeakenglish));
        phrases.add(new Word("هل تستطيع التحدث ببطء أكثر, من فضلك؟", "Pourriez-vous parler plus lentement, s’il vous plaît?", R.raw.phrases_coulduspeaksslowlypls));
        phrases.add(new Word("هل يمكنك تكرار ذلك, من فضلك؟", "Pourriez-vous répéter, s’il vous plaît?", R.raw.phrases_couldurepeatthispls));
        phrases.add(new Word("ما أسمك؟", "Comment vous appelez-vous?", R.raw.phrases_whatsurname));
        phrases.add(new Word("كيف حالكم؟", "Comment allez-vous?", R.raw.phrases_howru));
        phrases.add(new Word("أين هو مترو الانفاق؟", "Où est le métro?", R.raw.phrases_whereisthesubway));
        phrases.add(new Word("كم سعرة؟", "Combien ça coûte?", R.raw.phrases_howmuchdoesthatcost));
        phrases.add(new Word("هل يمكنني الاتصال بالإنترنت؟", " Puis-je me connecter à l’Internet?", R.raw.phrases_canigetontheinternet));
        phrases.add(new Word("هل يمكنك مساعدتي من فضلك؟", " Pouvez-vous m’aider, s’il vous plaît?", R.raw.phrases_canuhelpmepls));
        phrases.add(new Word("أين هى دورات المياة؟", "Où sont les toilettes?", R.raw.phrases_whereisthetoilet));

        // Adapter and click handler must share this exact list so each row's text and sound stay
        // matched.
        AdapterActivity adapter = new AdapterActivity(this, phrases, R.color.category_directions);

        ListView listview = findViewById(R.id.list);

        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Release the media player if it currently exists because we are about to
                // play a different sound file
                releaseMediaPlayer();

                // The position from the click is taken as a direct index into the list.
                Word word = phrases.get(position);
                // Request audio focus for playback
                int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is denied, nothing plays and mMediaPlayer remains null from the earlier
                // release.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now.

                    // Create and setup the {@link MediaPlayer} for the word audio resource
                    // associated with the current word
                    mMediaPlayer = MediaPlayer.create(PhrasesActivity.this, word.getmAudioResourceId());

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
     * Transient loss, including "can duck", pauses rather than lowers volume. Full loss releases
     * the player and abandons focus together.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int FocusChange) {
            if (FocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || FocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for
                // a short amount of time, so pause and rewind to play from the start again
                mMediaPlayer.pause();
                // Rewinding makes a later AUDIOFOCUS_GAIN replay the phrase from its beginning.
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
     * Releasing on completion drops audio focus as soon as the phrase ends, so focus is held only
     * during playback.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Stopping the activity ends any playing phrase and releases focus, so audio never continues
     * off screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // when the activity is stopped, release the media player resourses because
        // we won't be playing an soundfile now

        releaseMediaPlayer();
    }
}
