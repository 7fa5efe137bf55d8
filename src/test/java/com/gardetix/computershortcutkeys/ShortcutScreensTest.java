/*
 * Tests that the first five tiles of each home grid open their shortcut screens: each click must
 * start the expected activity, and that activity, built from the same intent, must show the right
 * toolbar title and list every row of its string array. Each home's screens are described as a
 * table of rows, checked in tile order, so table row i belongs to tile i.
 */
package com.gardetix.computershortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.gardetix.computershortcutkeys.browsers.BrowsersMainActivity;
import com.gardetix.computershortcutkeys.media.MediaMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tiles 1 to 5 of each home grid open a screen of shortcut rows under its title. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutScreensTest {

    @Test
    public void browserTilesOpenTheirShortcutScreens() {
        checkScreens(BrowsersMainActivity.class, new Object[][] {
                {"IEShortcutkeys", "Internet Explorer 8 Shortcuts", R.id.ieListView, R.array.ie_shortcuts},
                {"FirefoxShortcutkeys", "Firefox Shortcuts", R.id.firefoxListView, R.array.firefox_shortcuts},
                {"NetscapeShortcutkeys", "Netscape 8 Shortcuts", R.id.netscapeListView, R.array.netscape_shortcuts},
                {"OperaShortcutkeys", "Opera Keyboard Shortcuts", R.id.operaListView, R.array.opera_shortcuts},
                {"SafariShortcutkeys", "Safari Keyboard Shortcuts", R.id.safariListView, R.array.safari_shortcuts}});
    }

    @Test
    public void mediaTilesOpenTheirShortcutScreens() {
        checkScreens(MediaMainActivity.class, new Object[][] {
                {"VLCShortcutkeys", "VLC Shortcut Keys for Windows", R.id.vlcListView, R.array.vlc_shortcuts},
                {"WMPShortcutkeys", "Windows Media Player Shortcuts", R.id.wmpListView, R.array.wmp_shortcuts},
                {"MovieMakerShortcutkeys", "Windows Movie Maker Shortcuts", R.id.mmListView, R.array.moviemaker_shortcuts},
                {"WinampShortcutkeys", "Winamp Shortcuts for windows", R.id.winampListView, R.array.winamp_shortcuts},
                {"KMPlayerShortcutkeys", "KM Player Shortcuts for windows", R.id.kmplayerListView, R.array.kmplayer_shortcuts}});
    }

    /** Each row: the screen's class name, its toolbar title, its list and the list's rows. */
    private void checkScreens(Class<? extends Activity> home, Object[][] screens) {
        Activity grid = HomeGridTest.fromLauncher(home).setup().get();
        // Runs once per table row, so the table's length sets how many tiles are checked; here it
        // is five per home.
        for (int i = 0; i < screens.length; i++) {
            HomeGridTest.tile(grid, i).performClick();
            Intent started = shadowOf(grid).getNextStartedActivity();
            // The expected class is the home's package plus the short name from the table, for
            // example the browsers package plus "FirefoxShortcutkeys".
            assertEquals(home.getPackage().getName() + "." + screens[i][0],
                    started.getComponent().getClassName());

            // The screen is built from the started intent itself, so any extras the tile put on it
            // reach the screen.
            Activity screen = Robolectric.buildActivity(activityClass(started), started).setup().get();
            assertEquals(screens[i][1], ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
            ListView list = screen.findViewById((Integer) screens[i][2]);
            String[] rows = screen.getResources().getStringArray((Integer) screens[i][3]);
            // The list must hold exactly as many items as the array has strings, and each item's
            // text must equal its string in order.
            assertEquals(rows.length, list.getCount());
            for (int row = 0; row < rows.length; row++) {
                assertEquals(rows[row], list.getItemAtPosition(row).toString());
            }
            // A child count above zero shows that rows were actually laid out as views, not only
            // held by the adapter.
            assertTrue(list.getChildCount() > 0);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the class named in the intent's component; a name with no class behind it
            // turns into a test failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
