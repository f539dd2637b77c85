/*
 * Checks four reusable views under Robolectric: the section indexer's mapping between rows and
 * sections, the circular reveal's end callbacks, the HTML text view's rendered text, and the
 * sizing and circular clipping of two image views. Each test builds its own activity or object, so
 * no state passes between tests.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.solrovia.commonlib.ui.circualreveal.CircularRevealAnimator;
import com.solrovia.commonlib.ui.circualreveal.CircularRevealFactory;
import com.solrovia.commonlib.ui.circualreveal.animation.RevealListener;
import com.solrovia.commonlib.ui.htmltextview.HtmlTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetsTest {

    @Test
    public void sectionsFollowTheRowCountsOfTheWifiList() {
        // Saved networks R, R, then open network G: rows 0-1 are R, row 2 is G.
        CategorySectionIndexer indexer = new CategorySectionIndexer(new String[]{"R", "G"}, new int[]{2, 1});
        // Counts {2, 1} put section 0 at rows 0-1 and section 1 at row 2, so row 1 maps to section
        // 0 and row 2 maps to section 1.
        assertEquals(0, indexer.getSectionForPosition(1));
        assertEquals(1, indexer.getSectionForPosition(2));
        assertEquals(2, indexer.getPositionForSection(1));
        // Section 2 and row 3 both lie past the two sections and three rows, and both lookups are
        // expected to give -1.
        assertEquals(-1, indexer.getPositionForSection(2));
        assertEquals(-1, indexer.getSectionForPosition(3));
    }

    @Test
    public void revealTellsListenersOfEitherName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(activity);
        activity.setContentView(layout);
        // Runs the main-thread work queued by setting the content view before the reveal is built
        // on the layout.
        shadowOf(Looper.getMainLooper()).idle();
        final StringBuilder calls = new StringBuilder();
        CircularRevealAnimator reveal = CircularRevealFactory.createCircularReveal(layout, 10, 10, 0, 500);
        reveal.setDuration(800L);
        reveal.addListener(new CircularRevealAnimator.RevealListener() {
            @Override
            public void onRevealEnd() {
                calls.append("revealEnd ");
            }
        });
        reveal.addListener(new RevealListener() {
            @Override
            public void onAnimationEnd() {
                calls.append("animationEnd ");
            }
        });
        reveal.start();
        // Advancing the main looper by one second carries the clock past the 800 ms duration, so
        // the animation ends inside the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The expected string fixes the order in which the two listeners hear of the end, which
        // here is also the order they were added.
        assertEquals("revealEnd animationEnd ", calls.toString());
    }

    @Test
    public void htmlShowsItsTextWithoutTrailingBlankLines() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HtmlTextView view = new HtmlTextView(activity);
        view.setRemoveFromHtmlSpace(true);
        view.setHtml("<p>Fast <b>Wi-Fi</b> <a href=\"http://news.vendor.example/1\">more</a></p><p></p>",
                new HtmlTextView.ImageGetter());
        // Tags are dropped and the link keeps only its text. With space removal on, the empty
        // trailing paragraph is expected to leave no newline at the end.
        assertEquals("Fast Wi-Fi more", view.getText().toString());
    }

    /**
     * Native graphics mode makes Robolectric draw real pixels, which the pixel reads at the end
     * need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageViewsKeepTheAspectAndCutTheCircle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap red = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);

        AdjustableImageView adjustable = new AdjustableImageView(activity);
        adjustable.setImageBitmap(red);
        adjustable.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        // A 100 by 50 image at an exact width of 300 keeps its 2:1 ratio, so the height becomes
        // 300 / 2 = 150, inside the 1000 at-most bound.
        assertEquals(150, adjustable.getMeasuredHeight());

        RoundImageViewByXfermode round = new RoundImageViewByXfermode(activity);
        round.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        round.setImageBitmap(red);
        round.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        round.layout(0, 0, 60, 60);
        Bitmap shot = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        round.draw(new Canvas(shot));
        // Measured at an exact 80 by 60, the view reports a width of 60, the smaller of the two
        // sizes, and the layout call uses that 60 by 60 box.
        assertEquals(60, round.getMeasuredWidth());
        // The centre pixel keeps the red image. A pixel near the corner lies outside the circle
        // and must be fully transparent.
        assertEquals(Color.RED, shot.getPixel(30, 30));
        assertEquals(0, Color.alpha(shot.getPixel(2, 2)));
    }
}
