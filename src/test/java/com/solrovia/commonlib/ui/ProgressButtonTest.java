/*
 * Runs the download button's timed progress against Robolectric's paused main looper. Time is
 * advanced in 100 ms steps, and the decor view is drawn after each step so that draw-driven
 * updates happen. The test checks that progress is partway after three seconds, stops at its cap
 * after eight more, and reaches full once complete is called.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The wallpaper download button: a made-up progress up to 95 %, then 100 % on complete(). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressButtonTest {

    /** Lets the given time pass, drawing the screen every 100 ms as the system would. */
    private static void frames(View screen, int millis) {
        // A bitmap-backed canvas gives draw a real target. It is reused for every frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // For example, millis 3000 gives 30 steps of 100 ms.
        for (int t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.draw(canvas);
        }
    }

    @Test
    public void progressClimbsToNinetyFiveAndFinishesOnComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressButton button = new ProgressButton(activity, Robolectric.buildAttributeSet().build());
        button.onFinishInflate(); // as at the end of inflation
        activity.setContentView(button);
        button.setTextViewText("Download");
        ColorfulProgressBar bar = button.progressBar;
        View screen = activity.getWindow().getDecorView();

        button.start();
        frames(screen, 3000);
        assertTrue(button.isInProgress());
        // After about three seconds the bar is strictly between 10 and 95.
        assertTrue(bar.getProgress() > 10 && bar.getProgress() < 95);

        frames(screen, 8000);
        assertEquals(95, bar.getProgress());

        button.complete();
        // One more second lets the bar finish.
        frames(screen, 1000);
        assertEquals(100, bar.getProgress());
        assertFalse(button.isInProgress());
    }
}
