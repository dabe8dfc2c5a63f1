/*
 * Builder for a blended colour: set both end colours and the shade, then generate() mixes each
 * ARGB channel linearly between them.
 */
package cn.dranovio.android.apps.shop.util;

import android.graphics.Color;

/**
 * The colour a fraction (shade 0..1) of the way from one colour to another.
 */
public class ColorShades {

    private int fromColor;
    private int toColor;
    /**
     * Nothing clamps this to 0..1.
     */
    private float shade;

    public ColorShades setFromColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it can't read.
        this.fromColor = Color.parseColor(color);
        return this;
    }

    public ColorShades setToColor(String color) {
        this.toColor = Color.parseColor(color);
        return this;
    }

    public ColorShades setShade(float shade) {
        this.shade = shade;
        return this;
    }

    public int generate() {
        return Color.argb(mix(Color.alpha(fromColor), Color.alpha(toColor)), mix(Color.red(fromColor), Color.red(toColor)),
                mix(Color.green(fromColor), Color.green(toColor)), mix(Color.blue(fromColor), Color.blue(toColor)));
    }

    private int mix(int from, int to) {
        // Blending from 0 to 255 at shade 0.5 gives Math.round(127.5) = 128.
        return Math.round(from + (to - from) * shade);
    }
}
