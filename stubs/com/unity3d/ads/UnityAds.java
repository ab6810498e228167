// Stand-in for Unity Ads, which is not served here: it is ready once initialized, and show()
// plays no video but tells the listener that the video started and finished.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    private static IUnityAdsListener listener;

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    /**
     * Activity and game ID are ignored; Unity Ads needs the game ID to serve ads.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static boolean isReady() {
        return listener != null;
    }

    public static void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
