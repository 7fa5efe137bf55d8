// Stand-in for Google Mobile Ads' AdView, which is not served here. There is no ad network: the
// banner is an empty view that the layouts inflate, and loadAd fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
