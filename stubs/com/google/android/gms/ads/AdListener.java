// Stand-in for the ad SDK's AdListener (the ad service is not rebuilt here): only what the screens call.
package com.google.android.gms.ads;

/**
 * Told by {@link InterstitialAd} when its ad has loaded.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
