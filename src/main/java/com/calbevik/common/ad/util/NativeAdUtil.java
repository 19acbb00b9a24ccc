/*
 * Loads a native ad for a named slot and renders it into a view given at load time. Each instance
 * holds one request and its target view, so showNativeAd must follow a loadNativeAd on the same
 * instance.
 */
package com.calbevik.common.ad.util;

import android.content.Context;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.NativeListener;

public class NativeAdUtil {
    private ATNative atNative;
    private ATNativeAdView adView;

    public void loadNativeAd(Context context, String slotName, int width, int height, ATNativeAdView adView, ATNativeNetworkListener listener) {
        this.adView = adView;
        atNative = new ATNative(context, CApplication.getInstance().getPlacementId(slotName), listener);
        atNative.makeAdRequest();
    }

    public void showNativeAd(String slotName, NativeListener listener) {
        atNative.getNativeAd().renderAdContainer(adView);
    }
}
