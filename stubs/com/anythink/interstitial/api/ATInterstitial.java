/* Stand-in for the anythink ad SDK, which no registry here serves: a plain replacement, not the real SDK. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdView;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATAdView.post(listener::onInterstitialAdLoaded);
    }

    public void show(Activity activity) {
        ATAdView.show(activity.findViewById(android.R.id.content), placementId, () -> listener.onInterstitialAdClose(new ATAdInfo()));
    }
}
