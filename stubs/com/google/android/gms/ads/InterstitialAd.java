// Stand-in for the ad SDK's InterstitialAd (the ad service is not rebuilt here): only what the
// screens call. A load completes later on the main thread, and show() puts up a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** How long a load takes, as the real one waits for the network. */
    private static final long LOAD_MILLIS = 500;

    private final Context mContext;
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoaded = true;
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                }
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        new AlertDialog.Builder(mContext).setTitle("Ad").setMessage(mAdUnitId)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
