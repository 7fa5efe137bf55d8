/*
 * Shows the browser menu as a grid fed by two static arrays, along with a banner ad and an
 * interstitial ad. onCreate wires up the grid, the toolbar and both ad loads. onBackPressed then
 * shows the interstitial if it has finished loading, and the activity finishes only after that ad
 * is closed. If the ad is not loaded, back behaves as usual.
 */
package com.gardetix.computershortcutkeys.browsers;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.gardetix.computershortcutkeys.R;

public class BrowsersMainActivity extends AppCompatActivity {


    GridView gridview;
    private Toolbar mToolbar;
    private String deviceId = "YOUR_TEST_DEVICE_ID";

    private InterstitialAd interstitialAd;

    /**
     * The order here sets the adapter's switch cases: entry n opens case n+1. Keep browsersImages
     * in the same order and at the same length.
     */
    public static String[] browsers_texts = {
            "Internet Explorer 8",
            "Firefox",
            "Netscape 8",
            "Opera",
            "Safari for Mac",
            "More Apps",
            "WhatsApp Status",
            "Unit Converter"

    };
    public static int[] browsersImages = {

            R.mipmap.ie,
            R.mipmap.firefox,
            R.mipmap.netscape,
            R.mipmap.opear,
            R.mipmap.safari,
            R.mipmap.more,
            R.mipmap.whatsapps,
            R.mipmap.unit

    };

    private AlertDialog.Builder dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediamain_activity);
        gridview = findViewById(R.id.media_customgrid);
        // Both static arrays are passed by reference, so the adapter reads whatever they hold when
        // each cell is drawn.
        gridview.setAdapter(new BrowsersCustomAdapter(this, browsers_texts, browsersImages));

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdView mAdView = findViewById(R.id.adView_homescreen);
        // Only the banner request marks deviceId as a test device; the interstitial request below
        // does not.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(deviceId)
                .build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest intAdRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so a back press before it completes finds isLoaded false and
        // leaves at once.
        interstitialAd.loadAd(intAdRequest);
    }

    @Override
    public void onBackPressed() {

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();

            // The listener is attached right after show(), and onAdClosed calls finish() instead
            // of the default back handling.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
