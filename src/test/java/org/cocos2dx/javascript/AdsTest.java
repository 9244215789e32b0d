/*
 * Calls Communication's ad entry points as the game script would. Each check reads two logs: the
 * code id each load logged under TTAdNative, and the scripts the game got under evalString. It
 * covers reward videos of every type, the three noAds paths, the interstitial cache and its
 * refill, and how the native ad's view is placed in and removed from its container.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.List;

import org.junit.Test;

public class AdsTest extends GameTest {
    private static final String NO_ADS = "JavaCallBack(\"noAds\")";

    @Test
    public void rewardVideoOfEachTypeWatchedToTheEndRewards() {
        String[] types = {"1", "2", "3", "4", "other"};
        // Types 1 to 4 load their own code id and any other type loads DEFAULT; for example
        // "other" loads REWARD_AD_CODE_ID_DEFAULT.
        String[] codeIds = {"1", "2", "3", "4", "DEFAULT"};
        for (int i = 0; i < types.length; i++) {
            Communication.ShowRewardVideoAd(types[i]);
            // idle(0) runs the load answer and then the show, completion and close that it queues,
            // all without time passing.
            idle(0);
            // Logs build up over the loop, so the i-th load and the i-th script belong to the i-th
            // show.
            assertEquals("load REWARD_AD_CODE_ID_" + codeIds[i], logs("TTAdNative").get(i));
            assertEquals("JavaCallBack(\"onRewarded\")", logs("evalString").get(i));
        }
    }

    @Test
    public void rewardVideoClosedEarlyOrFailingGivesNoAds() {
        // With shouldShowReward false a close counts as closed early and sends noAds; a video
        // error sends noAds too.
        Communication.shouldShowReward = false;
        new RewardInteractionListener().onAdClose();
        new RewardInteractionListener().onVideoError();
        // With no network the load is answered with an error, which gives the third noAds.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Communication.ShowRewardVideoAd("1");
        idle(0);
        assertEquals(List.of(NO_ADS, NO_ADS, NO_ADS), logs("evalString"));
    }

    @Test
    public void interstitialWithNoneCachedReportsItAndLoads() {
        // With nothing cached the show reports noInterstitialAds and starts a load, which idle(0)
        // completes and stores.
        Communication.screenVideoAd = null;
        Communication.ShowInterstitialAd("1");
        idle(0);
        assertEquals(List.of("JavaCallBack(\"noInterstitialAds\")"), logs("evalString"));
        assertNotNull(Communication.screenVideoAd);
    }

    @Test
    public void cachedInterstitialFinishesWhenWatchedElseCloses() {
        Communication.loadInterstitialAd();
        idle(0);
        TTFullScreenVideoAd cached = Communication.screenVideoAd;
        Communication.ShowInterstitialAd("1");
        idle(0);
        // Showing uses up the cached ad and loads a replacement, so the field holds a new object.
        assertNotSame(cached, Communication.screenVideoAd);
        // The first show played to the end and reported InterstitialAdsFinish; with the flag false
        // the next close reports InterstitialAdsClose.
        Communication.shouldInterReward = false;
        new FullScreenInteractionListener().onAdClose();
        idle(0);
        assertEquals(List.of("JavaCallBack(\"InterstitialAdsFinish\")", "JavaCallBack(\"InterstitialAdsClose\")"), logs("evalString"));
    }

    @Test
    public void nativeAdShowsOverTheGameAndHides() {
        Communication.loadInformation();
        idle(0);
        View view = Communication.informationView;
        Communication.showInformation(1334, 300, 1334, 750, 1334);
        assertSame(Communication.adNativeContainer, view.getParent());
        assertSame(Communication.appActivity.findViewById(android.R.id.content), Communication.adNativeContainer.getParent());
        // A second show while the view is already placed still leaves one child.
        Communication.showInformation(1334, 300, 1334, 750, 1334);
        assertEquals(1, Communication.adNativeContainer.getChildCount());

        // Hiding removes the view and destroys the ad at once; a reload then refills
        // informationView once the looper runs.
        Communication.hideInformation();
        assertEquals(0, Communication.adNativeContainer.getChildCount());
        assertNull(Communication.expressAd);
        idle(0);
        assertNotNull(Communication.informationView);

        Communication.showInformation(1334, 300, 1334, 750, 1334);
        assertEquals(1, Communication.adNativeContainer.getChildCount());
        // Choosing a dislike reason removes the view and clears informationView at once.
        new DislikeListener().onSelected(0, "not interested");
        assertEquals(0, Communication.adNativeContainer.getChildCount());
        assertNull(Communication.informationView);
    }
}
