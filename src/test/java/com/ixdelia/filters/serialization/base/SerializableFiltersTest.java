/*
 * Exercises the serializable filter bases: an on/off filter whose snapshot is its enabled flag, a
 * filter whose snapshot is its parameter, and a group that saves and restores its members'
 * snapshots by tag. Two small integer filters are defined here, one passing even numbers and one
 * passing values at or above a minimum, so that state changes, emissions and snapshots of the
 * bases can be watched directly.
 */
package com.ixdelia.filters.serialization.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixdelia.filters.NoOpFilterGroup;
import com.ixdelia.filters.base.Filter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.junit.Test;

public class SerializableFiltersTest {

    /**
     * On/off filter with a tag given at construction, so one group can hold two of them under
     * different tags.
     */
    private static final class EvenFilter extends SerializableFilterWithoutParams<Integer> {
        private final String tag;

        EvenFilter(String tag) {
            this.tag = tag;
        }

        @NotNull
        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public double match(Integer item) {
            // Only full or no match, never a partial score.
            return item % 2 == 0 ? Filter.FULL_MATCH : Filter.NOT_MATCH;
        }

        // Java sees the Kotlin overrides with primitive parameters, so the boxed forms of the
        // interface are forwarded to them here.
        @Override
        public void restoreStateFromSnapshot(Boolean snapshot) {
            super.restoreStateFromSnapshot(snapshot.booleanValue());
        }

        @Override
        public boolean canBeRestoredFromSnapshot(Boolean snapshot) {
            return super.canBeRestoredFromSnapshot(snapshot.booleanValue());
        }
    }

    private static final class MinFilter extends SerializableFilterWithParams<Integer, Integer> {
        /**
         * Starts available with initial and current params both 0, so it counts as disabled until
         * the params move off 0.
         */
        MinFilter() {
            setState(Filter.State.AVAILABLE);
            setInitialParams(0);
            setParams(0);
        }

        @NotNull
        @Override
        public String getTag() {
            return "min";
        }

        @NotNull
        @Override
        public java.lang.reflect.Type getSnapshotType() {
            // The snapshot's type for deserialization: a plain Integer.
            return Integer.class;
        }

        @Override
        public boolean canBeRestoredFromSnapshot(Integer snapshot) {
            // Negative minimums are refused as snapshots.
            return snapshot >= 0;
        }

        @Override
        public double match(Integer item) {
            return item >= getParams() ? Filter.FULL_MATCH : Filter.NOT_MATCH;
        }
    }

    @Test
    public void onOffFilterTogglesAndResetsAndEmitsOnlyRealChanges() {
        EvenFilter filter = new EvenFilter("even");
        assertFalse(filter.isEnabled());
        assertTrue(filter.isInInitialState());

        // Subscribed before any change, so the first value received is the current state.
        io.reactivex.observers.TestObserver<?> observer = filter.observe().test();
        filter.toggle();
        // The filter is already on after toggle, so this call emits nothing; hence only two
        // changes are counted.
        filter.setEnabled(true);
        assertTrue(filter.isEnabled());
        assertFalse(filter.isInInitialState());
        filter.reset();
        assertFalse(filter.isEnabled());
        // The initial value, then one emission per change: on, off.
        observer.assertValueCount(3);
    }

    @Test
    public void onOffFilterSnapshotIsItsFlag() {
        EvenFilter filter = new EvenFilter("even");
        // For an on/off filter the params are the enabled flag itself.
        filter.setParams(true);
        assertEquals(Boolean.TRUE, filter.takeSnapshot());
        filter.restoreStateFromSnapshot(false);
        assertFalse(filter.isEnabled());
        assertTrue(filter.canBeRestoredFromSnapshot(true));
    }

    @Test
    public void groupSavesOnlyEnabledFiltersAndRestoresByTag() {
        EvenFilter first = new EvenFilter("first");
        EvenFilter second = new EvenFilter("second");
        NoOpFilterGroup<Integer, EvenFilter> group =
                new NoOpFilterGroup<>(Arrays.asList(first, second), "group");
        // Only the second filter is on, so the snapshot holds just its tag.
        second.setEnabled(true);

        Map<String, Object> snapshot = group.takeSnapshot();
        assertEquals(Collections.singletonMap("second", (Object) Boolean.TRUE), snapshot);

        second.reset();
        Map<String, Object> restored = new HashMap<>(snapshot);
        // An unknown tag in the snapshot doesn't stop restoring; it is passed over.
        restored.put("unknown", true);
        assertTrue(group.canBeRestoredFromSnapshot(restored));
        group.restoreStateFromSnapshot(restored);
        assertFalse(first.isEnabled());
        assertTrue(second.isEnabled());
        // An empty snapshot is refused.
        assertFalse(group.canBeRestoredFromSnapshot(Collections.<String, Object>emptyMap()));
    }

    @Test
    public void filterWithParamsSnapshotIsItsParams() {
        MinFilter filter = new MinFilter();
        assertFalse(filter.isEnabled());
        filter.setParams(5);
        assertTrue(filter.isEnabled());
        assertEquals(Integer.valueOf(5), filter.takeSnapshot());
        // Restoring sets the params that match then uses: 2 falls below the minimum 3, while 3
        // meets it.
        filter.restoreStateFromSnapshot(3);
        assertEquals(Integer.valueOf(3), filter.getParams());
        assertEquals(Filter.NOT_MATCH, filter.match(2), 0.0);
        assertEquals(Filter.FULL_MATCH, filter.match(3), 0.0);
    }
}
