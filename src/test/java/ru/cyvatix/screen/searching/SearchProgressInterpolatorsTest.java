/*
 * Unit tests pinning the values that the two search-progress interpolators return for chosen
 * inputs, each compared to within 0.0001.
 */
package ru.cyvatix.screen.searching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchProgressInterpolatorsTest {

    @Test
    public void hyperbolicCurveStartsAtZeroEndsAtOneAndRunsAheadOfTime() {
        SearchProgressHyperbolicInterpolator interpolator = new SearchProgressHyperbolicInterpolator(0.3f);
        assertEquals(0f, interpolator.getInterpolation(0f), 0.0001f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0.0001f);
        // 0.5 * 1.3 / 0.8
        assertEquals(0.8125f, interpolator.getInterpolation(0.5f), 0.0001f);
        // A value above the input means the bar shows more progress than the time that has passed.
        assertTrue(interpolator.getInterpolation(0.2f) > 0.2f);
        // Inputs outside 0..1 are clamped
        assertEquals(1f, interpolator.getInterpolation(2f), 0.0001f);
    }

    @Test
    public void lineContinuesFromTheCurrentPointToTheEnd() {
        // The arguments set the point where the line starts: time 0.5, progress 0.8. From there it
        // rises straight to progress 1 at time 1.
        SearchProgressLineInterpolator interpolator = new SearchProgressLineInterpolator(0.5f, 0.8f);
        assertEquals(0.8f, interpolator.getInterpolation(0.5f), 0.0001f);
        // 0.75 is halfway in time from 0.5 to 1, so progress is halfway from 0.8 to 1: 0.8 + 0.25
        // * 0.4 = 0.9.
        assertEquals(0.9f, interpolator.getInterpolation(0.75f), 0.0001f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0.0001f);
        // Before the start point the bar stays where it was
        assertEquals(0.8f, interpolator.getInterpolation(0.2f), 0.0001f);
    }

    @Test
    public void lineStartingAtTheEndStaysUntilTheEnd() {
        // A start point at time 1 leaves no span to rise over, so progress holds at 0.9 and
        // reaches 1 only at the end.
        SearchProgressLineInterpolator interpolator = new SearchProgressLineInterpolator(1f, 0.9f);
        assertEquals(0.9f, interpolator.getInterpolation(0.5f), 0.0001f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0.0001f);
    }
}
