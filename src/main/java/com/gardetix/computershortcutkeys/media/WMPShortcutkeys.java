/*
 * Displays a list of keyboard shortcuts from the wmpshortcuts layout, with a titled toolbar and a
 * banner ad. onCreate sets the layout, makes the toolbar the action bar, makes the activity the
 * item click listener for wmpListView and loads a banner ad.
 */
package com.gardetix.computershortcutkeys.media;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.gardetix.computershortcutkeys.R;

public class WMPShortcutkeys extends AppCompatActivity implements
		 AdapterView.OnItemClickListener {

	
	ListView listView;
	
	 private Toolbar mToolbar;

	 private String deviceId = "TEST_DEVICE_ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wmpshortcuts);

		mToolbar = findViewById(R.id.toolbar);

		// The following getSupportActionBar calls return this toolbar only after this line.
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("Windows Media Player Shortcuts");

		listView = findViewById(R.id.wmpListView);
		listView.setOnItemClickListener(this);

		AdView mAdView = findViewById(R.id.adView_homescreen);
		// Adding deviceId as a test device makes that device get test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(deviceId).build();

		mAdView.loadAd(adRequest);

	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		
	}
	

	
}
