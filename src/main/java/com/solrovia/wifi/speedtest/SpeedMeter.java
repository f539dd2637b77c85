package com.solrovia.wifi.speedtest;

import android.view.View;
import android.widget.TextView;

/**
 * The "testing" placeholder of the speed screens: while its TextView shows, one to three dots
 * follow the text it had when prepared, changing every 400 ms until the view leaves its window.
 * The two screens build it in two spellings: with(view).prepare().start() and
 * of(view).setup().build().
 */
public class SpeedMeter {
    private static final long TICK_MILLIS = 400;
    private static final int MAX_DOTS = 3;
    private final TextView textView;
    private CharSequence baseText = "";
    private int dots;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (textView.getVisibility() == View.VISIBLE) {
                dots = dots % MAX_DOTS + 1;
                StringBuilder text = new StringBuilder(baseText);
                for (int i = 0; i < dots; i++) {
                    text.append('.');
                }
                textView.setText(text);
            }
            textView.postDelayed(this, TICK_MILLIS);
        }
    };

    private SpeedMeter(TextView textView) {
        this.textView = textView;
    }

    public static SpeedMeter with(TextView textView) {
        return new SpeedMeter(textView);
    }

    public static SpeedMeter of(TextView textView) {
        return new SpeedMeter(textView);
    }

    public SpeedMeter prepare() {
        baseText = textView.getText();
        return this;
    }

    public SpeedMeter setup() {
        return prepare();
    }

    public SpeedMeter start() {
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                textView.removeCallbacks(tick);
            }
        });
        textView.post(tick);
        return this;
    }

    public SpeedMeter build() {
        return start();
    }
}
