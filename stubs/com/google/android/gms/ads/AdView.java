// Stand-in for the Google Mobile Ads banner, which is not served here: a plain View that the
// layouts hold. loadAd takes the request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library's AdView, this fetches nothing.
     */
    public void loadAd(AdRequest request) {
    }
}
