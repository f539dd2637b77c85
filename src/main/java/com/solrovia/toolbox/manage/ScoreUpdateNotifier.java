/*
 * Sends the new total from a lazily created single instance bound to the application context; the
 * score is not stored here, only broadcast.
 */
package com.solrovia.toolbox.manage;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's screens that the phone-check total changed, through the package-scoped
 * broadcast OptimizeManager.ACTION_INSPECT_SCORE_UPDATED with the total in EXTRA_SCORE.
 */
public class ScoreUpdateNotifier {
    public static final String EXTRA_SCORE = "score";
    private static ScoreUpdateNotifier instance;
    private final Context context;

    private ScoreUpdateNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ScoreUpdateNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new ScoreUpdateNotifier(context);
        }
        return instance;
    }

    public void notifyScore(int score) {
        Intent intent = new Intent(OptimizeManager.ACTION_INSPECT_SCORE_UPDATED);
        // Naming the package limits delivery to this app's own receivers.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SCORE, score);
        context.sendBroadcast(intent);
    }
}
