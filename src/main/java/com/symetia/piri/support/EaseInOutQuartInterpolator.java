/*
 * Eases animation progress along a quartic curve, slow at both ends and fast in the middle; e.g.
 * 0.25 maps to 0.03125 and 0.5 maps to 0.5.
 */
package com.symetia.piri.support;

import android.view.animation.Interpolator;

public class EaseInOutQuartInterpolator implements Interpolator{
    @Override
    public float getInterpolation(float input) {
        if (input < 0.5)
        {
            return 8 * input * input * input * input;
        }
        else
        {
            float f = (input - 1);
            return 1 - 8 * f * f * f * f;
        }
    }
}
