/*
 * Lazily created singleton holding one splash ad. initSplashAd creates the ad and keeps the
 * context, loadAd requests it, and showAd places it over that context's content view, so the three
 * calls must run in that order.
 */
package com.calbevik.common.ad.util;

import android.app.Activity;
import android.content.Context;

import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashExListener;

public class SplashAdUtil {
    private static SplashAdUtil instance;
    private ATSplashAd splashAd;
    private Context context;

    public static SplashAdUtil getInstance() {
        if (instance == null) {
            instance = new SplashAdUtil();
        }
        return instance;
    }

    public void initSplashAd(Context context, String placementId, String sceneId, ATSplashExListener listener) {
        this.context = context;
        splashAd = new ATSplashAd(context, placementId, listener);
    }

    public void loadAd() {
        splashAd.loadAd();
    }

    /** Shows the splash over the screen given to initSplashAd. */
    public void showAd(String activityName, boolean isHotStart, int type, int count) {
        // The context given to initSplashAd must be an Activity, or this cast throws.
        Activity activity = (Activity) context;
        splashAd.show(activity, activity.findViewById(android.R.id.content));
    }
}
