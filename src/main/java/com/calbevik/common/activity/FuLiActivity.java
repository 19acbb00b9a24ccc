/*
 * Runs a three-step promotional guide driven by one button, where postion counts taps and picks
 * which ad runs before the next background and button images are shown. Step 0 loads a splash ad
 * and an interstitial and moves to the second images whether or not the splash loads. Step 1 does
 * the same for the third images but requests the splash only when its config flag is on. Step 2
 * offers a rewarded video that stores isVip and closes the screen on reward, and any later tap
 * marks the guide as seen and finishes; an interstitial is also requested as soon as the screen's
 * data is set.
 */
package com.calbevik.common.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.ad.myinterface.IntersititialAdListener;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.ad.util.RewardVideoAdUtil;
import com.calbevik.common.ad.util.SplashAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.SPUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class FuLiActivity extends BaseActivity {
    private Button btnNext;
    private FrameLayout fl;
    /**
     * Step index that grows by one per tap: 0 and 1 change the artwork, 2 offers the reward, and 3
     * or more ends the guide.
     */
    private int postion=0;

    @Override
    protected int setLayout() {
        return R.layout.activity_fuli;
    }

    @Override
    protected void setView() {
        btnNext = fvbi(R.id.btn_guide_next);
        fl = fvbi(R.id.fl);
    }

    @Override
    protected void setData() {
        // Shows the interstitial as soon as it loads; close and load failure are ignored, so a
        // failed load leaves the screen unchanged.
        InterstitialAdUtil.getInstance().loadAd(this, "私密插屏", new IntersititialAdListener() {
            @Override
            public void adLoaded() {
                InterstitialAdUtil.getInstance().showAd();
            }

            @Override
            public void adClose() {

            }

            @Override
            public void adLoadFail(AdError adError) {

            }
        });
    }

    @Override
    protected void setClick() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike step 1, this step requests the splash without checking its config flag.
                if (postion == 0) {
                    WaitDialog.show("获取资源中，请稍后...");
                    // The splash listener is registered with the private splash key's placement
                    // and scene first, and loadAd is called right after it.
                    SplashAdUtil.getInstance().initSplashAd(mContext, CApplication.getInstance().getPlacementId("私密开屏1"), CApplication.getInstance().getSceneId("私密开屏1"), new ATSplashExListener() {
                        @Override
                        public void onAdLoaded(boolean b) {
                            WaitDialog.dismiss();
                            SplashAdUtil.getInstance().showAd("com.calbevik.common.activity.FuLiActivity", true, 1,1);
                            // The second artwork is set after the splash is shown, and onNoAdError
                            // sets the same images, so the guide advances whether or not an ad
                            // fills.
                            fl.setBackgroundResource(R.mipmap.fuli_2);
                            btnNext.setBackgroundResource(R.mipmap.fuli_button_2);
                        }

                        @Override
                        public void onNoAdError(AdError adError) {
                            WaitDialog.dismiss();
                            fl.setBackgroundResource(R.mipmap.fuli_2);
                            btnNext.setBackgroundResource(R.mipmap.fuli_button_2);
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
                    InterstitialAdUtil.getInstance().loadAd(FuLiActivity.this, "私密插屏", new IntersititialAdListener() {
                        @Override
                        public void adLoaded() {
                            InterstitialAdUtil.getInstance().showAd();
                        }

                        @Override
                        public void adClose() {

                        }

                        @Override
                        public void adLoadFail(AdError adError) {

                        }
                    });
                    // The step advances at once, before any ad callback, so a second tap while the
                    // ad is loading already runs step 1.
                    postion++;

                } else if (postion == 1) {
                    // When the splash flag is off, the third artwork is shown immediately with no
                    // wait dialog.
                    if (CApplication.getInstance().isShowAd("私密开屏1")) {
                        WaitDialog.show("获取资源中，请稍后...");
                        SplashAdUtil.getInstance().initSplashAd(mContext, CApplication.getInstance().getPlacementId("私密开屏1"), CApplication.getInstance().getSceneId("私密开屏1"), new ATSplashExListener() {
                            @Override
                            public void onAdLoaded(boolean b) {
                                WaitDialog.dismiss();
                                SplashAdUtil.getInstance().showAd("com.calbevik.common.activity.FuLiActivity", true,1,1);
                                fl.setBackgroundResource(R.mipmap.fuli_3);
                                btnNext.setBackgroundResource(R.mipmap.fuli_button_3);
                            }

                            @Override
                            public void onNoAdError(AdError adError) {
                                WaitDialog.dismiss();
                                fl.setBackgroundResource(R.mipmap.fuli_3);
                                btnNext.setBackgroundResource(R.mipmap.fuli_button_3);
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
                    } else {
                        fl.setBackgroundResource(R.mipmap.fuli_3);
                        btnNext.setBackgroundResource(R.mipmap.fuli_button_3);
                    }
                    // The interstitial is requested in this step whether or not the splash flag is
                    // on.
                    InterstitialAdUtil.getInstance().loadAd(FuLiActivity.this, "私密插屏", new IntersititialAdListener() {
                        @Override
                        public void adLoaded() {
                            InterstitialAdUtil.getInstance().showAd();
                        }

                        @Override
                        public void adClose() {

                        }

                        @Override
                        public void adLoadFail(AdError adError) {

                        }
                    });
                    postion++;
                } else if (postion == 2) {
                    // When the reward flag is off nothing is shown, yet the step still advances,
                    // so the next tap ends the guide.
                    if (CApplication.getInstance().isShowAd("私密激励视频")) {
                        WaitDialog.show("获取资源中，请稍后...");
                        RewardVideoAdUtil.getInstance().loadAd("私密激励视频", FuLiActivity.this, new RewardVideoExListener() {
                            @Override
                            public void onReward(ATAdInfo adInfo) {
                                // A granted reward stores isVip as true, which AIActivity checks
                                // before offering its own reward dialog, and closes the guide
                                // without setting isGuide.
                                SPUtils.setParam("isVip", true);
                                finish();
                            }

                            @Override
                            public void onClose(ATAdInfo adInfo) {

                            }

                            @Override
                            public void onRewardFailed(ATAdInfo adInfo) {
                                // A failed reward only hides the wait dialog; postion has already
                                // moved on, so the next tap finishes the guide.
                                WaitDialog.dismiss();
                            }

                            @Override
                            public void onRewardedVideoAdLoaded() {
                                WaitDialog.dismiss();
                                RewardVideoAdUtil.getInstance().showAd(FuLiActivity.this);
                            }
                        });
                    }
                    postion++;
                } else {
                    // isGuide is stored only on this final path, after all three steps have been
                    // tapped through.
                    SPUtils.setParam("isGuide", true);
                    finish();
                }


            }
        });

    }

    /**
     * No inherited ad is configured for this screen: both ids are null and isShowAd returns false.
     */
    @Override
    protected String getPlacementId() {
        return null;
    }

    @Override
    protected String getScenarioId() {
        return null;
    }

    @Override
    protected boolean isShowAd() {
        return false;
    }
}
