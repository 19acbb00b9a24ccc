/* Stand-in for the anythink ad SDK, which no registry here serves: a plain replacement, not the real SDK. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdView;

/** A shown reward video reports the reward when it ends, then closes. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATAdView.post(listener::onRewardedVideoAdLoaded);
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        ATAdView.show(activity.findViewById(android.R.id.content), placementId, () -> {
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
