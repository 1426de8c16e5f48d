/*
 * Shows a list of chapter titles under a banner ad and opens a topic list screen for the chapter
 * the user taps. onCreate reads the titles from a string-array resource, binds them to the
 * ListView and installs a click listener. On each tap the listener picks the topic array resource
 * that matches the tapped position and passes it, with the chapter title, to Topic_list through an
 * Intent. Some taps also call inter(), which builds and loads a new interstitial; the load
 * callback then calls displayInterstitial() to show it.
 */
package garnora.cardiovascularsystem;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity that holds the chapter list; its fields are filled in onCreate and then read by the
 * click listener and the ad methods.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * ListView found in activity_main by the id main_lv; its rows come from arrayAdapter.
     */
    ListView main_lv;
    /**
     * Chapter titles from R.array.main_list. Index i is the title of list row i, so the click
     * handler can read the tapped title back with list_of_chapters[position].
     */
    String[] list_of_chapters;
    /**
     * Raw ArrayAdapter that inflates customise_list for each row and writes one chapter string
     * into that row's customise_tv TextView.
     */
    ArrayAdapter arrayAdapter;
    /**
     * Holds the topic array of the most recently tapped chapter; each handled tap overwrites it
     * before putting it into the Intent.
     */
    String[] list_of_topics;

    /**
     * Sets up the screen on each creation: layout, banner ad, chapter data and list wiring.
     * setContentView must run before any findViewById call, because the views are looked up in
     * that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

       // The banner AdView is declared in activity_main. It gets a default AdRequest with no extra
       // targeting, and the load is asynchronous, so the list is usable before the banner appears.
       AdView mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The number of rows in the list equals the length of this array; the switch below has
        // cases for positions 0 through 28.
        list_of_chapters=getResources().getStringArray(R.array.main_list);

        main_lv=findViewById(R.id.main_lv);

        // Each row inflates customise_list, and the adapter puts the chapter string into the
        // TextView with id customise_tv inside that layout.
        arrayAdapter=new ArrayAdapter(this,R.layout.customise_list,R.id.customise_tv,list_of_chapters);

        main_lv.setAdapter(arrayAdapter);

        // position is the zero-based index of the tapped row, which is also the index into
        // list_of_chapters.
        main_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The ad step runs before the navigation and does not wait for it: inter() only starts
            // a load, so Topic_list opens in the same tap, and the interstitial is shown later
            // when its load finishes.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Show an interstitial for every third chapter
                if((position%3)==0)
                {
                    // Worked example: positions 0, 3, 6 … 27 leave remainder 0 and trigger a load,
                    // which is ten of the 29 handled positions; position 28 gives 28 % 3 = 1 and
                    // skips it.
                    inter();
                }

                // Each case maps position n to the resource R.array.ch(n+1); for example, position
                // 4 loads R.array.ch5. A position with no matching case leaves list_of_topics
                // unchanged and starts no activity.
                switch (position) {


                    // Every case follows the same steps: load the chapter's topic array, put it
                    // under the extra key "s1" and the tapped title under "s2", then start
                    // Topic_list. Topic_list is handed its data only through these two extras, so
                    // the keys must stay the same in every case.
                    case 0: {
                        list_of_topics = getResources().getStringArray(R.array.ch1);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        // putExtra picks the String[] overload here, so the array travels as a
                        // string-array extra.
                        intent.putExtra("s1", list_of_topics);
                        // The title is read at the same position as the topics, so the pair stays
                        // matched only while main_list and the chN arrays are kept in the same
                        // order.
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        // Without this break, execution would fall through into case 1 and start a
                        // second Topic_list carrying chapter 2's topics.
                        break;
                    }

                    case 1: {
                        list_of_topics = getResources().getStringArray(R.array.ch2);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 2: {
                        list_of_topics = getResources().getStringArray(R.array.ch3);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 3: {
                        list_of_topics = getResources().getStringArray(R.array.ch4);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 4: {
                        list_of_topics = getResources().getStringArray(R.array.ch5);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);
                        // Same steps as case 0, with the break placed directly after
                        // startActivity.
                        break;

                    }

                    case 5: {
                        list_of_topics = getResources().getStringArray(R.array.ch6);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 6: {
                        list_of_topics = getResources().getStringArray(R.array.ch7);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 7: {
                        list_of_topics = getResources().getStringArray(R.array.ch8);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 8: {
                        list_of_topics = getResources().getStringArray(R.array.ch9);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 9: {
                        list_of_topics = getResources().getStringArray(R.array.ch10);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 10: {
                        list_of_topics = getResources().getStringArray(R.array.ch11);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 11: {
                        list_of_topics = getResources().getStringArray(R.array.ch12);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 12: {
                        list_of_topics = getResources().getStringArray(R.array.ch13);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 13: {
                        list_of_topics = getResources().getStringArray(R.array.ch14);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 14: {
                        list_of_topics = getResources().getStringArray(R.array.ch15);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 15: {
                        list_of_topics = getResources().getStringArray(R.array.ch16);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 16: {
                        list_of_topics = getResources().getStringArray(R.array.ch17);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 17: {
                        list_of_topics = getResources().getStringArray(R.array.ch18);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 18: {
                        list_of_topics = getResources().getStringArray(R.array.ch19);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 19: {
                        list_of_topics = getResources().getStringArray(R.array.ch20);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 20: {
                        list_of_topics = getResources().getStringArray(R.array.ch21);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 21: {
                        list_of_topics = getResources().getStringArray(R.array.ch22);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 22: {
                        list_of_topics = getResources().getStringArray(R.array.ch23);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 23: {
                        list_of_topics = getResources().getStringArray(R.array.ch24);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 24: {
                        list_of_topics = getResources().getStringArray(R.array.ch25);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 25: {
                        list_of_topics = getResources().getStringArray(R.array.ch26);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 26: {
                        list_of_topics = getResources().getStringArray(R.array.ch27);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }

                    case 27: {
                        list_of_topics = getResources().getStringArray(R.array.ch28);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }


                    // Highest position that has a case; it loads R.array.ch29, and because 28 % 3
                    // = 1, tapping this chapter never triggers an interstitial.
                    case 28: {
                        list_of_topics = getResources().getStringArray(R.array.ch29);
                        Intent intent = new Intent(MainActivity.this, Topic_list.class);
                        intent.putExtra("s1", list_of_topics);
                        intent.putExtra("s2", list_of_chapters[position]);
                        startActivity(intent);

                        break;
                    }
                }
            }
        });

    }

    InterstitialAd mInterstitialAd;

    /**
     * Holds the interstitial created by the latest inter() call. Each call replaces it with a new
     * instance, and displayInterstitial() reads whichever instance is stored here when the
     * callback runs.
     */
    private InterstitialAd interstitial;

    /**
     * Creates a new interstitial on every call instead of reusing one, reads its ad unit id from
     * the admob_interstitial_id string resource and starts loading it. Showing waits for the
     * listener, because an interstitial can only be shown after it has loaded.
     */
    public void inter()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
// prepare the Interstitial Ad
        interstitial = new InterstitialAd(MainActivity.this);
        // The Google Mobile Ads SDK needs the ad unit id to be set before loadAd is called, so
        // this line must stay above the load.
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        // onAdLoaded is the only callback overridden; on a failed load the empty defaults of
        // AdListener run, so nothing is shown and the load is not retried.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Runs when the load completes, which can be after Topic_list has already been
                // started by the same tap.
                displayInterstitial();
            }
        });
    }

    /**
     * Shows the stored interstitial only if it reports a finished load; otherwise it returns
     * without doing anything.
     */
    public void displayInterstitial()
    {
        // The check covers the case where the field holds an instance whose load has not finished,
        // for example one created by a later tap after the instance that fired this callback was
        // replaced.
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
    }

}
