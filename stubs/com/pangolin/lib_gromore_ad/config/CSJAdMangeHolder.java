// Stand-in for the ad service's holder (an ad network is not rebuilt here): it shows no ad and
// returns at once, so the caller goes on.
package com.pangolin.lib_gromore_ad.config;

import android.app.Activity;
import android.util.Log;

public final class CSJAdMangeHolder {

    private CSJAdMangeHolder() {}

    public static void loadInterstitialFullAd(Activity activity, String codeId) {
        Log.d("CSJAdMangeHolder", "no ad shown for " + codeId);
    }
}
