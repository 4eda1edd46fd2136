package com.fenvevel.android.arabicfrenchtranslator;

/**
 * Holds an Arabic phrase, its French text and the raw audio resource played for it.
 */
public class Word {
    private int mMp;
    String mArabicText;

    public Word(String arabicText,String frenchText,int mp) {
        mArabicText=arabicText;
        mFrenchText=frenchText;
        mMp=mp;
    }

    public String getmArabicText() {
        return mArabicText;
    }

    public String getmFrenchText() {
        return mFrenchText;
    }

    public int getmMp() {
        return mMp;
    }

    String mFrenchText;
}
