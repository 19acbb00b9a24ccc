/* Stand-in for the anythink ad SDK, which no registry here serves: a plain replacement, not the real SDK. */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdView;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        ATAdView.post(() -> {
            loaded = true;
            listener.onNativeAdLoaded();
        });
    }

    /** Renders the loaded ad into the view; null before a load. */
    public NativeAd getNativeAd() {
        return loaded ? view -> ATAdView.create(view, placementId) : null;
    }
}
