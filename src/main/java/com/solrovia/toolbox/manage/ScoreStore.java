package com.solrovia.toolbox.manage;

import android.content.Context;

import com.solrovia.commonlib.util.CleanPrefs;

/**
 * Keeps the phone-check total of the last speed-up run; OptimizeManager.getTotalScore reads it
 * back as the starting score of the next run.
 */
public class ScoreStore {
    private static ScoreStore instance;
    private final Context context;

    private ScoreStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ScoreStore getInstance(Context context) {
        if (instance == null) {
            instance = new ScoreStore(context);
        }
        return instance;
    }

    public void saveScore(int score) {
        CleanPrefs.saveTotalScore(context, score);
    }
}
