/*
 * Opens the media section as a grid of eight tiles and controls how it is left. onCreate binds the
 * static label and icon arrays to a MediaCustomAdapter, sets up the toolbar, loads a banner ad and
 * starts loading an interstitial. onBackPressed shows that interstitial if it has loaded and
 * finishes the screen once the ad is closed.
 */
package com.gardetix.computershortcutkeys.media;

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

public class MediaMainActivity extends AppCompatActivity {

	GridView gridview;
	private InterstitialAd interstitialAd;

		/**
		 * Parallel to mediaImages. Each entry's index also picks the case in the adapter's click
		 * switch, so reordering means changing both arrays and that switch. \n breaks the tile
		 * text.
		 */
		public  static String[] media_texts = {
				"VLC",
				"Windows Media Player",
				"Windows Movie\nMaker",
				"Winamp\n",
				"KM Player",
				 "More Apps", "WhatsApp Status", "Unit Converter"
				
		};
		public  static int[] mediaImages = {
				R.mipmap.vlc,
				R.mipmap.wmp,
				R.mipmap.aftereffects,
				R.mipmap.adobelrt,
		 		R.mipmap.contribute,
				R.mipmap.more, R.mipmap.whatsapps, R.mipmap.unit
				};

		private AlertDialog.Builder dialog;

		private Toolbar mToolbar;

		private String deviceId = "TEST_DEVICE_ID";

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.mediamain_activity);
			gridview = findViewById(R.id.media_customgrid);
			gridview.setAdapter(new MediaCustomAdapter(this, media_texts, mediaImages)
					);

			mToolbar = findViewById(R.id.toolbar);

			setSupportActionBar(mToolbar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);

			// Ads

			AdView mAdView = findViewById(R.id.adView_homescreen);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(deviceId).build();

			mAdView.loadAd(adRequest);


			// Loading starts in onCreate so the ad may be ready by the time back is pressed.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

			AdRequest intAdRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(intAdRequest);
		}




		@Override
		public void onBackPressed() {

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
				// When the ad shows, the activity finishes from onAdClosed, so the ad stays up
				// until the user dismisses it.
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						MediaMainActivity.this.finish();
					}
				});
			} else {
				super.onBackPressed();
			}
		}
	}
