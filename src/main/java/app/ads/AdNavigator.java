/*
 * Starts a target activity with up to two string extras and, on a counted schedule, also shows an
 * interstitial ad. All calls share the static adCounter and the lazily made InterstitialAdManager.
 * A call is due for an ad when AppClass.firstLaunch is set and the counter equals
 * AppClass.sessionCount, and that call resets the counter to 0. Any other call only counts up and
 * navigates.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;

import kotlin.jvm.internal.Intrinsics;

public final class AdNavigator {
    public static int adCounter = AppClass.sessionCount;
    /**
     * Made on the first due navigation and kept, so its interstitial loads ahead of the next one.
     */
    public static InterstitialAdManager interstitialAdManager;

    /**
     * Each extra pair is added only when both its key and its value are non-null. The target is
     * always started, and activity, if non-null, is finished right after it.
     */
    public static void navigateWithAd(Activity context, Class<?> targetActivity, String extraKey, String extraValue, String secondExtraKey, String secondExtraValue, Activity activity) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean hasSecondExtra = true;
        // Example with sessionCount 3: the counter starts at 3, so the first call is due and
        // resets it to 0. The next three calls raise it back to 3, which makes the fifth call due,
        // giving one ad chance per four calls.
        if (AppClass.firstLaunch && adCounter == AppClass.sessionCount) {
            adCounter = 0;
            if (AdNavigator.interstitialAdManager == null) {
                AdNavigator.interstitialAdManager = new InterstitialAdManager(context);
            }
            InterstitialAdManager interstitialAdManager = AdNavigator.interstitialAdManager;
            MaxInterstitialAd maxInterstitialAd = interstitialAdManager.interstitialAd;
            if (maxInterstitialAd != null) {
                // Readiness is read before navigating. A manager created during this call has only
                // just begun loading, so on that call the ad shows only if it is already ready.
                boolean isReady = maxInterstitialAd.isReady();
                Intent intent = new Intent();
                intent.setClass(context, targetActivity);
                if (!(extraKey == null || extraValue == null)) {
                    intent.putExtra(extraKey, extraValue);
                }
                if (secondExtraKey == null || secondExtraValue == null) {
                    hasSecondExtra = false;
                }
                if (hasSecondExtra) {
                    intent.putExtra(secondExtraKey, secondExtraValue);
                }
                context.startActivity(intent);
                if (activity != null) {
                    activity.finish();
                }
                if (isReady) {
                    MaxInterstitialAd maxInterstitialAd2 = interstitialAdManager.interstitialAd;
                    if (maxInterstitialAd2 != null) {
                        maxInterstitialAd2.showAd();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        adCounter++;
        Intent intent2 = new Intent();
        intent2.setClass(context, targetActivity);
        if (!(extraKey == null || extraValue == null)) {
            intent2.putExtra(extraKey, extraValue);
        }
        if (secondExtraKey == null || secondExtraValue == null) {
            hasSecondExtra = false;
        }
        if (hasSecondExtra) {
            intent2.putExtra(secondExtraKey, secondExtraValue);
        }
        context.startActivity(intent2);
        if (activity != null) {
            activity.finish();
        }
    }
}
