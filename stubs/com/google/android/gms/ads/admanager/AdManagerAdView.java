/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad. */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner's place in a layout; it stays empty. */
public class AdManagerAdView extends FrameLayout {

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty; the SDK's requests and shows a banner.
     */
    public void loadAd(AdManagerAdRequest adRequest) {
    }
}
