package garnora.cardiovascularsystem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start (mvn test -Dtest=Start): Robolectric starts the launcher activity as Android
 * would; this prints the rows its list shows and writes target/main.png. With -Dchapter=N it taps
 * row N, lets the main looper run, prints what the ads stand-in logged, then starts the activity
 * that the tap asked for and prints it and writes target/chapterN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity main = (MainActivity) launch();
        print(main, main.main_lv, "target/main.png");
        String chapter = System.getProperty("chapter");
        if (chapter == null) {
            return;
        }
        tap(main, Integer.parseInt(chapter) - 1);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(InterstitialAd.TAG)) {
            System.out.println("ads: " + item.msg);
        }
        Topic_list topics = Robolectric.buildActivity(Topic_list.class, shadowOf(main).getNextStartedActivity()).setup().get();
        print(topics, topics.topic_lv, "target/chapter" + chapter + ".png");
    }

    /** Starts the activity that the manifest names as the launcher. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Taps row position of the chapter list, as the list delivers a user's tap, and lets the main looper run. */
    static void tap(MainActivity main, int position) {
        main.main_lv.performItemClick(main.main_lv.getAdapter().getView(position, null, main.main_lv), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rowText(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.customise_tv)).getText().toString();
    }

    static void print(Activity activity, ListView list, String png) throws Exception {
        System.out.println(activity.getTitle());
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + rowText(list, i));
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }
}
