package com.solrovia.wifi.speedtest;

/**
 * What SpeedTestActivity's download thread reports to: the start of a run, each speed sample
 * (and the milliseconds since the download began), and the end of the test.
 */
public interface SpeedTestListener {
    void startSpeedTest();

    void onSpeedSample(float speed, long timeStamp);

    void onTestFinished();
}
