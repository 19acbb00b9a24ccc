/*
 * Callback fired when the user closes a rendered native ad.
 */
package com.calbevik.common.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

public interface NativeListener {
    void onCloseAd(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo);
}
