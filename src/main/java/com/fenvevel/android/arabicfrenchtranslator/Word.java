/*
 * Holds one phrase pair, its Arabic and French text, plus the raw audio resource id played for it;
 * all three are set in the constructor and read back through getters.
 */
package com.fenvevel.android.arabicfrenchtranslator;

public class Word {
    private int mAudioResourceId;
    String mArabicText;

    public Word(String arabicText,String frenchText,int audioResourceId) {
        mArabicText=arabicText;
        mFrenchText=frenchText;
        mAudioResourceId=audioResourceId;
    }

    public String getmArabicText() {
        return mArabicText;
    }

    public String getmFrenchText() {
        return mFrenchText;
    }

    public int getmAudioResourceId() {
        return mAudioResourceId;
    }

    String mFrenchText;
}
