/* Stand-in for the anythink ad SDK, which no registry here serves: a plain replacement, not the real SDK. */
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdClose(ATAdInfo atAdInfo);
}
