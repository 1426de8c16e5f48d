// Stand-in for the ads SDK's AdListener: InterstitialAd calls onAdLoaded once its ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
