/*
 * Maps an input in 0..1 onto a curve by blending the two adjacent table samples around it,
 * returning exactly 0 or 1 outside that range.
 */
package com.ixdelia.maps.clustering.rendering.animation;

import android.view.animation.Interpolator;

// Interpolates linearly between evenly spaced samples of a curve
public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] mValues;
    public final float mStepSize;

    public LookupTableInterpolator(float[] values) {
        mValues = values;
        // With 5 values the step is 0.25.
        mStepSize = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Capping at length minus 2 keeps position+1 inside the table.
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);

        float quantized = position * mStepSize;
        float difference = input - quantized;
        // With 5 values, input 0.6 gives position 2, quantized 0.5 and weight 0.4.
        float weight = difference / mStepSize;

        return mValues[position] + weight * (mValues[position + 1] - mValues[position]);
    }
}
