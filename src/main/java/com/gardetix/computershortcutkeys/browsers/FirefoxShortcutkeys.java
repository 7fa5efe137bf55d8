/*
 * Firefox shortcut screen, opened by case 2 of the browser grid's click handler. onCreate sets its
 * layout and a toolbar titled Firefox Shortcuts. It then registers this activity for taps on the
 * list view and loads a banner ad.
 */
package com.gardetix.computershortcutkeys.browsers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.gardetix.computershortcutkeys.R;

public class FirefoxShortcutkeys extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView listView;
    private Toolbar mToolbar;
    private String deviceId = "YOUR_TEST_DEVICE_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firefoxshortcuts);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // This only shows the home icon on the bar; it adds no up button.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Firefox Shortcuts");

        listView = findViewById(R.id.firefoxListView);
        listView.setOnItemClickListener(this);

        AdView mAdView = findViewById(R.id.adView_homescreen);
        // The request marks deviceId as a test device, so a device with that id is served test
        // ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(deviceId)
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }
}
