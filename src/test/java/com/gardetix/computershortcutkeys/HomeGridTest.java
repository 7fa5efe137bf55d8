/*
 * Tests the two home grids, each launched through its launcher entry as the package manager
 * resolves it, not by naming the class directly. fromLauncher finds the matching entry among
 * launcherEntries and builds a controller for it, and grid and tile read views back from a running
 * home, so every test first launches a home and then works on its grid. The interstitial tests
 * rely on InterstitialAd posting its load and close callbacks to the main looper, so whether they
 * have run depends on when that looper is idled.
 */
package com.gardetix.computershortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gardetix.computershortcutkeys.browsers.BrowsersMainActivity;
import com.gardetix.computershortcutkeys.media.MediaMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The two home grids, each started from its launcher entry in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    /**
     * Market links that tiles 5, 6 and 7 of the browsers grid must start, in tile order.
     */
    static final String[] STORE_LINKS_BROWSERS = {
            "market://search?q=pub:SampleDeveloper",
            "market://details?id=com.gardetix.beststatus",
            "market://details?id=com.project.gardetix.universalconverter"};
    /**
     * The media grid shares the last two links with the browsers grid and differs only in the
     * first, the publisher search.
     */
    static final String[] STORE_LINKS_MEDIA = {
            "market://search?q=pub:SampleStudio",
            STORE_LINKS_BROWSERS[1], STORE_LINKS_BROWSERS[2]};

    /** The launcher entries that the manifest declares, as a launcher finds them. */
    static List<ActivityInfo> launcherEntries() {
        // Restricting the query to this app's own package keeps launcher entries from other
        // packages out of the count.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ActivityInfo> entries = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            entries.add(info.activityInfo);
        }
        return entries;
    }

    /** Builds the launcher entry for the given home grid, as a launcher's tap does. */
    static <T extends Activity> ActivityController<T> fromLauncher(Class<T> home) {
        for (ActivityInfo entry : launcherEntries()) {
            // Matches the manifest entry's class name against the home class, so a home that lost
            // its launcher intent filter is not found here.
            if (entry.name.equals(home.getName())) {
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(new ComponentName(entry.packageName, entry.name));
                return Robolectric.buildActivity(home, intent);
            }
        }
        // Fails the calling test when the class is not reachable from a launcher.
        throw new AssertionError(home.getName() + " is no launcher entry");
    }

    static GridView grid(Activity home) {
        // Both homes must use this same grid id; otherwise the lookup returns null and the test
        // fails on it.
        return home.findViewById(R.id.media_customgrid);
    }

    /** A tile as the grid's own adapter makes it. */
    static View tile(Activity home, int position) {
        GridView grid = grid(home);
        // Passing null as the recycled view makes the adapter build a fresh tile each time.
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void launcherEntriesShowTheirGrids() {
        // Exactly two launcher entries: one for each home and no others.
        assertEquals(2, launcherEntries().size());
        checkGrid(BrowsersMainActivity.class, BrowsersMainActivity.browsers_texts,
                BrowsersMainActivity.browsersImages, "Browser Shortcuts");
        checkGrid(MediaMainActivity.class, MediaMainActivity.media_texts,
                MediaMainActivity.mediaImages, "Media Player Shortcuts");
    }

    private void checkGrid(Class<? extends AppCompatActivity> home, String[] labels, int[] images,
            String title) {
        AppCompatActivity activity = fromLauncher(home).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(title, toolbar.getTitle());
        // A bottom above zero shows the toolbar was laid out, and a bottom no lower than the
        // grid's top shows the toolbar does not overlap the grid.
        assertTrue(toolbar.getBottom() > 0 && toolbar.getBottom() <= grid(activity).getTop());
        ListAdapter adapter = grid(activity).getAdapter();
        assertEquals(8, adapter.getCount());
        for (int i = 0; i < 8; i++) {
            View tile = tile(activity, i);
            assertEquals(labels[i], ((TextView) tile.findViewById(R.id.adobe_texts)).getText().toString());
            ImageView image = tile.findViewById(R.id.adobe_images);
            // Compares the drawable's source resource id, not its pixels, with the expected image
            // for this position.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void storeTilesStartMarketLinks() {
        checkStoreLinks(BrowsersMainActivity.class, STORE_LINKS_BROWSERS);
        checkStoreLinks(MediaMainActivity.class, STORE_LINKS_MEDIA);
    }

    private void checkStoreLinks(Class<? extends Activity> home, String[] links) {
        Activity activity = fromLauncher(home).setup().get();
        for (int i = 0; i < 3; i++) {
            // The store tiles are positions 5 to 7, so link i belongs to tile 5 + i, and each
            // click must start exactly one activity.
            tile(activity, 5 + i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(links[i], started.getDataString());
        }
    }

    @Test
    public void storeTilesWithoutAnAppStoreLeaveTheGridOpen() {
        // With activity checks on, starting an intent that nothing resolves throws, so the test
        // passes only if the store tiles absorb that failure and keep the grid open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Class<? extends Activity> home : homes()) {
            Activity activity = fromLauncher(home).setup().get();
            for (int i = 5; i < 8; i++) {
                tile(activity, i).performClick();
            }
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void backBeforeTheInterstitialLoadsLeavesAtOnce() {
        for (Class<? extends Activity> home : homes()) {
            // create() without resume; the test expects the interstitial not to be loaded yet, so
            // back must finish the activity at once.
            Activity activity = fromLauncher(home).create().get();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backWithTheInterstitialLoadedShowsItThenLeavesWhenClosed() {
        for (Class<? extends Activity> home : homes()) {
            Activity activity = fromLauncher(home).setup().get();
            activity.onBackPressed();
            // Back showed the interstitial instead of leaving, so the home is still open until the
            // close callback runs.
            assertFalse(activity.isFinishing());
            // Idling runs the close callback posted by show, and only after it has run must the
            // home be finishing.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    private static List<Class<? extends Activity>> homes() {
        List<Class<? extends Activity>> homes = new ArrayList<>();
        homes.add(BrowsersMainActivity.class);
        homes.add(MediaMainActivity.class);
        return homes;
    }
}
