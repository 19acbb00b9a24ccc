/*
 * Lazily created singleton around one reward video ad. loadAd replaces any earlier ad with a new
 * one for the slot's placement id. It relays loaded, reward and close events to the caller's
 * listener. showAd plays the last loaded ad over whichever activity is passed, which need not be
 * the load context.
 */
package com.calbevik.common.ad.util;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;

public class RewardVideoAdUtil {
    private static RewardVideoAdUtil instance;
    private ATRewardVideoAd rewardVideoAd;

    public static RewardVideoAdUtil getInstance() {
        if (instance == null) {
            instance = new RewardVideoAdUtil();
        }
        return instance;
    }

    public void loadAd(String slotName, Context context, RewardVideoExListener listener) {
        // Each call discards the previous ad object, so a later showAd plays the newest one.
        rewardVideoAd = new ATRewardVideoAd(context, CApplication.getInstance().getPlacementId(slotName));
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                listener.onRewardedVideoAdLoaded();
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                listener.onReward(atAdInfo);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                listener.onClose(atAdInfo);
            }
        });
        rewardVideoAd.load();
    }

    public void showAd(Activity activity) {
        rewardVideoAd.show(activity);
    }
}
