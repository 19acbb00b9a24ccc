/*
 * Base for screens. onCreate runs the subclass hooks in a fixed order, and onStart and onStop keep
 * CApplication's started-screen count. When a screen starts after the count had reached zero and
 * its isShowAd is true, it builds a splash ad from that screen's placement and scenario ids and
 * shows it once loaded.
 */
package com.calbevik.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.util.SplashAdUtil;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before setView so that fvbi can find its views.
        setContentView(setLayout());
        setView();
        setData();
        setClick();
    }

    protected abstract int setLayout();

    protected abstract void setView();

    protected abstract void setData();

    protected abstract void setClick();

    protected abstract String getPlacementId();

    protected abstract String getScenarioId();

    protected abstract boolean isShowAd();

    protected <T extends View> T fvbi(int id) {
        return findViewById(id);
    }

    protected void showDialog(String title, String message) {
        progressDialog = ProgressDialog.show(this, title, message);
    }

    protected void dissmiss() {
        // Needs a prior showDialog; progressDialog is null until then.
        progressDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hot start: back from the background on a screen that names a splash ad.
        CApplication app = CApplication.getInstance();
        // startedCount++ comes first so every start is counted, even on screens without ads, and
        // it tests the old value, so only a start from 0 qualifies. Moving between screens starts
        // the new one before the old one stops (count 1 to 2 to 1), so only a return from the
        // background passes.
        if (app.startedCount++ == 0 && app.inBackground && isShowAd()) {
            SplashAdUtil.getInstance().initSplashAd(this, getPlacementId(), getScenarioId(), new ATSplashExListener() {
                @Override
                public void onAdLoaded(boolean b) {
                    // Showing waits for a successful load; the other events are ignored, so a
                    // failed or timed-out load shows nothing.
                    SplashAdUtil.getInstance().showAd(BaseActivity.this.getClass().getName(), true, 1, 1);
                }

                @Override
                public void onNoAdError(AdError adError) {
                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
                }

                @Override
                public void onAdLoadTimeout() {
                }
            });
            SplashAdUtil.getInstance().loadAd();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        CApplication app = CApplication.getInstance();
        // Decrements, then compares: going from 1 to 0 marks the app as backgrounded, and any
        // other stop clears the flag.
        app.inBackground = --app.startedCount == 0;
    }
}
