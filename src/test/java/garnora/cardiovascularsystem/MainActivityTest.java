/*
 * Checks through Robolectric that the launcher activity lists every chapter, that tapping each
 * chapter starts Topic_list with that chapter's topics and title, and that one tap shows an
 * interstitial while the next does not. Each test starts from a fresh MainActivity built by
 * Start.launch from the manifest's launcher intent. Start.tap also runs the main looper, so posted
 * ad loads and their callbacks finish before assertions. Interstitial shows are seen only as log
 * lines tagged InterstitialAd.TAG.
 */
package garnora.cardiovascularsystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;
    String[] chapters;

    @Before
    public void start() throws Exception {
        main = (MainActivity) Start.launch();
        chapters = main.getResources().getStringArray(R.array.main_list);
    }

    @Test
    public void listsEveryChapterAndRequestsTheBanner() {
        // There are 29 chapters, so index 28 in the second test is the last one.
        assertEquals(29, chapters.length);
        assertEquals(chapters.length, main.main_lv.getCount());
        for (int i = 0; i < chapters.length; i++) {
            assertEquals(chapters[i], Start.rowText(main.main_lv, i));
        }
        // AdView.loadAd sets the text "Ad", so this proves MainActivity requested the banner.
        assertEquals("Ad", ((AdView) main.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void tappingAChapterOpensItsTopics() {
        Intent intent = null;
        // The intent from the last pass, for chapter 29, is reused at the end of the test.
        for (int n = 0; n < chapters.length; n++) {
            Start.tap(main, n);
            intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Topic_list.class.getName(), intent.getComponent().getClassName());
            // Topic arrays are named by one-based chapter number, so position 0 resolves to array
            // ch1.
            int topics = main.getResources().getIdentifier("ch" + (n + 1), "array", main.getPackageName());
            assertArrayEquals(main.getResources().getStringArray(topics), intent.getStringArrayExtra("s1"));
            assertEquals(chapters[n], intent.getStringExtra("s2"));
        }

        Topic_list topic_list = Robolectric.buildActivity(Topic_list.class, intent).setup().get();
        assertEquals(chapters[28], topic_list.getTitle().toString());
        String[] topics = main.getResources().getStringArray(R.array.ch29);
        assertEquals(topics.length, topic_list.topic_lv.getCount());
        for (int i = 0; i < topics.length; i++) {
            assertEquals(topics[i], Start.rowText(topic_list.topic_lv, i));
        }
    }

    @Test
    public void everyThirdChapterShowsOneInterstitial() {
        Start.tap(main, 3);
        // Position 3 is the fourth row, and the logged line carries the ad unit id passed to
        // setAdUnitId.
        assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
        assertEquals("interstitial shown: " + main.getString(R.string.admob_interstitial_id), ShadowLog.getLogsForTag(InterstitialAd.TAG).get(0).msg);

        Start.tap(main, 4);
        // Logs accumulate within a test, so a count still at 1 means tapping position 4 showed no
        // second interstitial.
        assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
    }
}
