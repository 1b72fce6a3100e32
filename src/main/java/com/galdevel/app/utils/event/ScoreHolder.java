/*
 * Carries a single integer score fixed at construction.
 */
package com.galdevel.app.utils.event;

public class ScoreHolder {
    private int score;

    public ScoreHolder(int score) {
        this.score = score;
    }

    public int getScore(){
        return this.score;
    }
}
