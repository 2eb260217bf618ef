/*
 * Tests the map clustering code on a quad tree that a helper fills with items at fixed
 * coordinates. The first test queries the tree by bounding box before and after clear. The other
 * two pass such a tree, the WORLD bounds and a zoom level to a clustering algorithm and count the
 * clusters returned. The result therefore depends on both the algorithm's constructor arguments
 * and the zoom.
 */
package com.ixdelia.maps.clustering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdelia.maps.clustering.algorithm.DistanceBasedAlgorithm;
import com.ixdelia.maps.clustering.algorithm.SpacePartitioningAlgorithm;
import com.ixdelia.maps.clustering.quadtree.QuadTree;
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint;
import com.ixdelia.maps.model.LatLng;
import com.ixdelia.maps.model.LatLngBounds;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.junit.Test;

public class ClusteringTest {

    /**
     * Minimal QuadTreePoint whose position is fixed when it is built. It does not override equals,
     * so the contains checks match items by identity.
     */
    private static final class Item implements QuadTreePoint {
        private final LatLng position;

        Item(double latitude, double longitude) {
            position = new LatLng(latitude, longitude);
        }

        @NotNull
        @Override
        public LatLng getPosition() {
            return position;
        }
    }

    /**
     * Builds a fresh tree, always with constructor argument 2, and inserts the items in argument
     * order. Each call gives a new tree, so two cluster calls in one test never share state.
     */
    private static QuadTree<Item> tree(Item... items) {
        QuadTree<Item> tree = new QuadTree<>(2);
        for (Item item : items) {
            tree.insert(item);
        }
        return tree;
    }

    /**
     * Spans latitude -80 to 80 and longitude -179 to 179, which holds every item used here, so a
     * query with it returns the whole tree.
     */
    private static final LatLngBounds WORLD = new LatLngBounds(new LatLng(-80, -179), new LatLng(80, 179));

    @Test
    public void quadTreeFindsPointsInRangeAfterSplitting() {
        Item moscow = new Item(55.75, 37.62);
        Item moscowNearby = new Item(55.76, 37.63);
        Item paris = new Item(48.85, 2.35);
        Item newYork = new Item(40.71, -74.0);
        QuadTree<Item> tree = tree(moscow, moscowNearby, paris, newYork);

        // Latitude 40 to 60 and longitude -10 to 40 take in both Moscow items and Paris at (48.85,
        // 2.35), but not New York at longitude -74, which gives 3.
        List<Item> europe = tree.queryRange(new LatLngBounds(new LatLng(40, -10), new LatLng(60, 40)));
        assertEquals(3, europe.size());
        assertTrue(europe.contains(paris));
        assertEquals(4, tree.queryRange(WORLD).size());

        tree.clear();
        assertTrue(tree.queryRange(WORLD).isEmpty());
    }

    @Test
    public void distanceBasedAlgorithmGroupsNearItemsAndKeepsFarOnesApart() {
        Item moscow = new Item(55.75, 37.62);
        Item moscowNearby = new Item(55.76, 37.63);
        Item newYork = new Item(40.71, -74.0);
        DistanceBasedAlgorithm<Item> algorithm = new DistanceBasedAlgorithm<>(100, 1);

        List<Cluster<Item>> clusters = algorithm.cluster(tree(moscow, moscowNearby, newYork), WORLD, 5f);
        assertEquals(2, clusters.size());
        int total = 0;
        for (Cluster<Item> cluster : clusters) {
            total += cluster.getItems().size();
            if (cluster.getItems().contains(moscow)) {
                assertTrue(cluster.getItems().contains(moscowNearby));
            }
        }
        assertEquals(3, total);

        // Close up, the two Moscow items are far apart on screen.
        assertEquals(3, algorithm.cluster(tree(moscow, moscowNearby, newYork), WORLD, 18f).size());
    }

    @Test
    public void spacePartitioningBreaksUpCellsBelowTheMinimumSize() {
        Item moscow = new Item(55.75, 37.62);
        Item moscowNearby = new Item(55.7501, 37.6201);
        Item newYork = new Item(40.71, -74.0);

        // Only the first constructor argument differs between the two runs. At 2, the Moscow pair,
        // 0.0001 degrees apart, forms one cluster beside New York. At 3, that two-item cell is
        // broken up and each item stands alone.
        List<Cluster<Item>> grouped =
                new SpacePartitioningAlgorithm<Item>(2, 100).cluster(tree(moscow, moscowNearby, newYork), WORLD, 5f);
        assertEquals(2, grouped.size());

        List<Cluster<Item>> single =
                new SpacePartitioningAlgorithm<Item>(3, 100).cluster(tree(moscow, moscowNearby, newYork), WORLD, 5f);
        assertEquals(3, single.size());
    }
}
