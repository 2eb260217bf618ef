/*
 * Builds a new mutable map holding one "Referring Screen" entry; null values are stored as given.
 */
package ru.cyvatix.statistics;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUtils {

	public static Map<String, Object> newHashMapWithReferringScreen(String referringScreen){
		Map<String, Object> params = new HashMap<>();
		params.put("Referring Screen", referringScreen);
		return params;
	}
}
