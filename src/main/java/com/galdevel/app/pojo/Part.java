package com.galdevel.app.pojo;

/**
 * A point on a page photo; x and y are percentages of its width and height.
 */
public class Part {
    private String type;
    private float x;
    private float y;

    public String getType() {
        return type;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
