/*
 * Robolectric tests step through FuLiActivity's guide with the btn_guide_next button. After each
 * step they check the page and button art by the resource ids the backgrounds were created from,
 * and whether an ad view tagged "ad" is there and gone again after ATAdView.SHOW_MILLIS. The first
 * test expects the last step to set isVip only once its ad has closed, and then to finish. The
 * second edits the application's ad config in place and expects the guide to go on without a wait
 * dialog when an ad has an empty placement id or is switched off.
 */
package com.calbevik.common.activity;

import static com.calbevik.common.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.anythink.core.api.ATAdView;
import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.util.SPUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FuLiActivityTest {
    private FuLiActivity activity;

    private View ad() {
        return activity.getWindow().getDecorView().findViewWithTag("ad");
    }

    private void adCloses() {
        // Runs the main looper for the ad's display time, after which no view tagged "ad" may
        // remain.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(ATAdView.SHOW_MILLIS));
        assertNull(ad());
    }

    private void assertArt(int page, int button) {
        // Page art is read from fl and button art from btn_guide_next.
        assertEquals(page, shadowOf(activity.findViewById(R.id.fl).getBackground()).getCreatedFromResId());
        assertEquals(button, shadowOf(activity.findViewById(R.id.btn_guide_next).getBackground()).getCreatedFromResId());
    }

    @Test
    public void guideShowsAdsChangesArtThenGrantsVip() {
        activity = Robolectric.buildActivity(FuLiActivity.class).setup().get();
        idle();
        assertNotNull(ad());
        adCloses();
        assertArt(R.mipmap.fuli_1, R.mipmap.fuli_button_1);

        View next = activity.findViewById(R.id.btn_guide_next);
        next.performClick();
        idle();
        assertArt(R.mipmap.fuli_2, R.mipmap.fuli_button_2);
        assertNotNull(ad());
        adCloses();

        next.performClick();
        idle();
        assertArt(R.mipmap.fuli_3, R.mipmap.fuli_button_3);
        adCloses();

        next.performClick();
        idle();
        // isVip is still false while the last ad shows and turns true only once it closes.
        assertFalse((Boolean) SPUtils.getParam("isVip", false));
        assertNotNull(ad());
        adCloses();
        assertTrue((Boolean) SPUtils.getParam("isVip", false));
        assertTrue(activity.isFinishing());
    }

    private boolean waiting() {
        // Used to check that a failing or disabled ad leaves no loading dialog up.
        return WaitDialog.getInstance() != null && WaitDialog.getInstance().isShow();
    }

    @Test
    public void guideGoesOnWhenAdsFailOrAreOff() throws Exception {
        // Reflection gives the very config object the application holds, so changes here reach
        // every activity built afterwards in this test, including the second one below.
        JSONObject config = ReflectionHelpers.getField(CApplication.getInstance(), "adConfig");
        config.getJSONObject("私密开屏1").put("placementId", "");
        config.getJSONObject("私密激励视频").put("isShowAd", false);
        activity = Robolectric.buildActivity(FuLiActivity.class).setup().get();
        idle();
        // With an empty placement id this still passes, because adCloses only asks that no ad view
        // be left after the wait.
        adCloses();
        View next = activity.findViewById(R.id.btn_guide_next);
        next.performClick();
        idle();
        assertFalse(waiting());
        assertArt(R.mipmap.fuli_2, R.mipmap.fuli_button_2);
        adCloses();
        next.performClick();
        idle();
        assertFalse(waiting());
        assertArt(R.mipmap.fuli_3, R.mipmap.fuli_button_3);
        adCloses();
        // From the third page, two more clicks end the guide: isGuide is saved and the activity
        // finishes.
        next.performClick();
        next.performClick();
        assertTrue((Boolean) SPUtils.getParam("isGuide", false));
        assertTrue(activity.isFinishing());

        // The splash ad is now switched off as well, with the earlier edits still in place, and a
        // fresh activity starts again from page one.
        config.getJSONObject("私密开屏1").put("isShowAd", false);
        activity = Robolectric.buildActivity(FuLiActivity.class).setup().get();
        idle();
        adCloses();
        next = activity.findViewById(R.id.btn_guide_next);
        next.performClick();
        idle();
        adCloses();
        next.performClick();
        idle();
        assertFalse(waiting());
        assertArt(R.mipmap.fuli_3, R.mipmap.fuli_button_3);
    }
}
