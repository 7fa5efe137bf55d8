// Stand-in for Google Mobile Ads' InterstitialAd, which is not served here. There is no ad
// network: a load completes as a task posted to the main thread, and show hands the ad over at
// once, telling the listener in a task posted to the main thread that it was closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
