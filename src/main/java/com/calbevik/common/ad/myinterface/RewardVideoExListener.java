/*
 * Reward-video callbacks for the calling screen; RewardVideoAdUtil passes loaded, reward and close
 * to it.
 */
package com.calbevik.common.ad.myinterface;

import com.anythink.core.api.ATAdInfo;

public interface RewardVideoExListener {
    void onReward(ATAdInfo adInfo);

    void onClose(ATAdInfo adInfo);

    void onRewardFailed(ATAdInfo adInfo);

    void onRewardedVideoAdLoaded();
}
