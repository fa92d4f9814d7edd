/*
 * Checks the four map screens and the QR code screen under Robolectric. Each screen must load its
 * bundled HTML page from the assets with zoom controls on. Each map screen must also keep its own
 * memo in default shared preferences, and that memo must come back when a fresh instance of the
 * screen opens.
 */
package com.blogspot.lanronor.brusselsmetrobustourmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
    private static final Class<?>[] MAPS = {FirstMapActivity.class, SecondMapActivity.class,
            ThirdMapActivity.class, FourthMapActivity.class};

    /**
     * asSubclass throws ClassCastException for a class that is not an Activity. setup runs the
     * activity through create, start and resume before it is returned.
     */
    private static Activity open(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    @Test
    public void eachScreenLoadsItsBundledPageWithZoom() throws Exception {
        // Parallel to pages and screens: entry i is the id of the WebView that the i-th screen
        // loads its page into.
        int[] webViews = {R.id.berlinMap, R.id.hamburgMap, R.id.munichMap, R.id.munichMap, R.id.qr_Code};
        String[] pages = {"map_1.html", "map_2.html", "map_3.html", "map_4.html", "qr_code.html"};
        Class<?>[] screens = {MAPS[0], MAPS[1], MAPS[2], MAPS[3], QRCodeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Activity activity = open(screens[i]);
            WebView page = activity.findViewById(webViews[i]);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(page).getLastLoadedUrl());
            assertTrue(page.getSettings().getBuiltInZoomControls());
            // Opening the asset proves the page is packaged. A missing file throws IOException and
            // fails the test.
            activity.getAssets().open(pages[i]).close();
        }
    }

    @Test
    public void eachMapKeepsItsOwnMemo() {
        // Setting the text must save the memo at once, because nothing pauses or destroys these
        // instances before the next loop reads the memo back.
        for (int i = 0; i < MAPS.length; i++) {
            ((EditText) open(MAPS[i]).findViewById(R.id.memo)).setText("memo " + i);
        }
        for (int i = 0; i < MAPS.length; i++) {
            Activity reopened = open(MAPS[i]);
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(reopened);
            // Keys count from 1, so map index 0 is read from SaveString1 and index 3 from
            // SaveString4. Distinct keys are what keep the four memos apart.
            assertEquals("memo " + i, settings.getString("SaveString" + (i + 1), null));
            assertEquals("memo " + i, ((EditText) reopened.findViewById(R.id.memo)).getText().toString());
        }
    }

    @Test
    public void anEmptiedMemoIsSavedAsEmpty() {
        EditText memo = open(MAPS[0]).findViewById(R.id.memo);
        memo.setText("to go");
        memo.setText("");
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(memo.getContext());
        // The expected value is the empty string, not null, so a cleared memo must be stored
        // rather than removed.
        assertEquals("", settings.getString(FirstMapActivity.MEMO_PREF1, null));
    }
}
