/* Stand-in for the anythink ad SDK, which no registry here serves: a plain replacement, not the real SDK. */
package com.anythink.core.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Loads report on the main thread; a shown ad is a plain view tagged "ad" that closes after SHOW_MILLIS. */
public final class ATAdView {
    public static final long SHOW_MILLIS = 3000;

    private ATAdView() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static TextView create(ViewGroup container, String placementId) {
        TextView ad = new TextView(container.getContext());
        ad.setTag("ad");
        ad.setText("广告 " + placementId);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF37474F);
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return ad;
    }

    public static void show(ViewGroup container, String placementId, Runnable closed) {
        TextView ad = create(container, placementId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            container.removeView(ad);
            closed.run();
        }, SHOW_MILLIS);
    }
}
