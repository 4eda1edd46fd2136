// Stand-in for the ad SDK's AdRequest (the ad service is not rebuilt here): only what the screens call.
package com.google.android.gms.ads;

/**
 * A request for one ad; it carries nothing, as the screens set nothing on it.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
