package com.galdevel.app.utils;

/**
 * Told when a CountdownButton's countdown ends.
 */
public interface CountdownListener {
    void onCountdownFinished();
}
