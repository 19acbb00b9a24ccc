/* Stand-in for the anythink ad SDK, which no registry here serves: a plain replacement, not the real SDK. */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdView;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        ATAdView.post(listener::onNativeAdLoaded);
    }

    public NativeAd getNativeAd() {
        return view -> ATAdView.create(view, placementId);
    }
}
