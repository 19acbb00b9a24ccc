/*
 * Lazily created singleton that loads one interstitial for a named slot and shows it later. loadAd
 * builds a fresh ATInterstitial from the slot's placement id, remembers the activity, and forwards
 * load and close events to the caller's listener. showAd then displays that ad over the remembered
 * activity.
 */
package com.calbevik.common.ad.util;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.myinterface.IntersititialAdListener;

public class InterstitialAdUtil {
    private static InterstitialAdUtil instance;
    private ATInterstitial interstitial;
    /**
     * Kept from the last loadAd so that showAd shows over the same screen.
     */
    private Activity activity;

    public static InterstitialAdUtil getInstance() {
        if (instance == null) {
            instance = new InterstitialAdUtil();
        }
        return instance;
    }

    public void loadAd(Activity activity, String slotName, IntersititialAdListener listener) {
        this.activity = activity;
        interstitial = new ATInterstitial(activity, CApplication.getInstance().getPlacementId(slotName));
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                listener.adLoaded();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                listener.adClose();
            }
        });
        interstitial.load();
    }

    public void showAd() {
        interstitial.show(activity);
    }
}
