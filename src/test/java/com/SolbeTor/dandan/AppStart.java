/*
 * Walks the screens the app opens by itself. Each activity is set up from the intent that started
 * it, and its views under the content frame are printed. Its window is then saved as a PNG under
 * target/, and the main looper is idled until the activity starts another. The walk ends at a
 * screen that starts nothing within six seconds.
 */
package com.SolbeTor.dandan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric, its host here, as a phone would: the manifest's Application, then
 * its launcher activity, following each activity started. Run by `mvn test -Dtest=AppStart`; it
 * is no test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity; this is null when there is none, and then the
        // loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<?> previous = null;
        while (intent != null) {
            // The intent is passed on so the activity sees its extras. setup() runs create, start
            // and resume and makes the window visible, so the decor view has a size before it is
            // drawn.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            if (previous != null) {
                // The old screen is stopped only after the next one is up, so it stays resumed
                // while the next one starts.
                previous.pause().stop();
            }
            Activity activity = controller.get();
            System.out.println("== " + activity.getClass().getName());
            View decor = activity.getWindow().getDecorView();
            print(decor.findViewById(android.R.id.content), "  ");
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            String file = "target/" + activity.getClass().getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + file);
            // Let the screen's own timers run, such as the splash's 4 s.
            intent = null;
            // Bounded by wall-clock time: at most 6000 ms in 100 ms steps, stopping at the first
            // started activity. If none starts, intent stays null and the outer loop ends.
            for (long end = System.currentTimeMillis() + 6000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                // getNextStartedActivity removes what it returns, so each started intent is
                // followed only once.
                intent = shadowOf(app).getNextStartedActivity();
            }
            previous = controller;
        }
    }

    /**
     * Depth first, with two more spaces per level: class name, then resource entry name when the
     * view has an id, then quoted text for TextViews.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
