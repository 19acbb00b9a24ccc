/*
 * Holds the app-wide application object and parses the ad-slot settings once at launch. Its
 * started-screen counter and background flag are updated by BaseActivity to detect a return from
 * the background.
 */
package com.calbevik.common;

import android.app.Application;

import com.blankj.utilcode.util.ResourceUtils;
import com.kongzue.dialogx.DialogX;

import org.json.JSONException;
import org.json.JSONObject;

public class CApplication extends Application {
    /**
     * Set in onCreate; getInstance returns null before that, and SPUtils and ToastUtil go through
     * it.
     */
    private static CApplication instance;
    /** Ad-slot settings from res/raw/ad_config.json, one entry per slot name. */
    private JSONObject adConfig;
    /** Started screens (BaseActivity); when it drops to 0 the app went to the background. */
    public int startedCount;
    /**
     * Set by BaseActivity.onStop when startedCount reaches 0, then read by the next onStart.
     */
    public boolean inBackground;

    public static CApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DialogX.init(this);
        try {
            adConfig = new JSONObject(ResourceUtils.readRaw2String(R.raw.ad_config));
        } catch (JSONException e) {
            // A malformed config stops the app at launch instead of leaving adConfig null.
            throw new IllegalStateException(e);
        }
    }

    public String getPlacementId(String name) {
        // The slot name must have an object entry in the config; a missing placementId inside it
        // yields an empty string.
        return adConfig.optJSONObject(name).optString("placementId");
    }

    public String getSceneId(String name) {
        return adConfig.optJSONObject(name).optString("sceneId");
    }

    public boolean isShowAd(String name) {
        return adConfig.optJSONObject(name).optBoolean("isShowAd");
    }
}
