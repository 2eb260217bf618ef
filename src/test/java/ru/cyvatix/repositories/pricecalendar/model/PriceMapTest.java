/*
 * Checks how PriceMap turns a map of departure date to return date to total price into the prices
 * shown per day, for round trips and for one-way trips. The shared fixture has one departure with
 * two returns and one departure with no returns.
 */
package ru.cyvatix.repositories.pricecalendar.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class PriceMapTest {

    private static Map<String, Map<String, Float>> prices() {
        Map<String, Float> returns = new HashMap<>();
        returns.put("2027-01-10", 300f);
        returns.put("2027-01-12", 400f);
        Map<String, Map<String, Float>> map = new HashMap<>();
        map.put("2027-01-05", returns);
        map.put("2027-01-06", new HashMap<>());
        return map;
    }

    @Test
    public void roundtripSplitsTheCheapestPriceBetweenDepartAndReturn() {
        PriceMap priceMap = new PriceMap(prices(), true);
        // A round trip shows half the cheapest total: min(300, 400) = 300, split into 150.
        assertEquals(150f, priceMap.getDepartPriceMap().get("2027-01-05"), 0f);
        // A departure with no returns shows 0.
        assertEquals(0f, priceMap.getDepartPriceMap().get("2027-01-06"), 0f);
        Map<String, Float> returns = priceMap.returnPriceMap("2027-01-05");
        assertEquals(150f, returns.get("2027-01-10"), 0f);
        // A return shows the total minus the departure's half: 400 − 150 = 250, and 300 − 150 =
        // 150.
        assertEquals(250f, returns.get("2027-01-12"), 0f);
        // An unknown departure gives an empty map, not null.
        assertTrue(priceMap.returnPriceMap("2027-02-01").isEmpty());
    }

    @Test
    public void onewayShowsTheLowestPriceAndNoReturns() {
        PriceMap priceMap = new PriceMap(prices(), false);
        // One way shows the whole cheapest total, 300, with no return prices.
        assertEquals(300f, priceMap.getDepartPriceMap().get("2027-01-05"), 0f);
        assertTrue(priceMap.returnPriceMap("2027-01-05").isEmpty());
        assertEquals(0f, priceMap.getMinPrice(null), 0f);
    }
}
