/*
 * Fetches best-price items from BestPricesService on an IO thread and keeps the raw JSON list in a
 * private SharedPreferences file. It rebuilds a shortlist of up to six items from that JSON only
 * when the list is read. The same prefs file also holds the need-update flag, the last-update time
 * and the direct-flights setting. An int state moves between updating, error and success as a
 * fetch runs, and every result or error ends in a broadcast that makes BestPricesWidgetProvider
 * redraw. Callers check needToUpdate, call fetchBestPrices, then read getBestPrices; clearing data
 * restarts the fetch service.
 */
package ru.cyvatix.ui.appwidget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.cyvatix.api.bestprices.BestPricesService;
import ru.cyvatix.api.bestprices.object.BestPriceItem;
import ru.cyvatix.api.bestprices.params.BestPricesParams;
import ru.cyvatix.repositories.pricemap.PriceMapFiltersRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.Log;

/**
 * The widget provider and its list factory both ask AppComponent for this manager, so the
 * singleton scope is what lets them share the cached list and the state value.
 */
@Singleton
public class BestPricesManager {

	private static final String PREFS_BEST_PRICES = "PREFS_BEST_PRICES";

	private static final String PROPERTY_BEST_PRICES_RESPONSE = "PROPERTY_BEST_PRICES_RESPONSE";
	private static final String PROPERTY_BEST_PRICES_NEED_UPDATE = "PROPERTY_BEST_PRICES_NEED_UPDATE";
	private static final String PROPERTY_BEST_LAST_UPDATE_TIME = "PROPERTY_BEST_LAST_UPDATE_TIME";
	private static final String PROPERTY_SETTINGS_DIRECT = "PROPERTY_SETTINGS_DIRECT";
	private static final String DEFAULT_CITY = "DEFAULT_CITY";

	/**
	 * STATE_IDLE is only the starting value; the shown code moves state to updating, error or
	 * success and never back to idle.
	 */
	private static final int STATE_IDLE = 0;
	private static final int STATE_UPDATING = 1;
	private static final int STATE_ERROR = 2;
	private static final int STATE_SUCCESS = 3;

	public final Application app;
	public final PriceMapFiltersRepository priceMapFiltersRepository;
	public final BestPricesService bestPricesService;
	public final PlacesRepository placesRepository;

	/**
	 * Cached shortlist; null means the next getBestPrices call rebuilds it from the JSON stored in
	 * prefs.
	 */
	public List<BestPriceItem> bestPrices;

	public int state = STATE_IDLE;

	@Inject
	public BestPricesManager(Application app,
							 PriceMapFiltersRepository priceMapFiltersRepository,
							 BestPricesService bestPricesService,
							 PlacesRepository placesRepository) {
		this.app = app;
		this.priceMapFiltersRepository = priceMapFiltersRepository;
		this.bestPricesService = bestPricesService;
		this.placesRepository = placesRepository;
	}

	/**
	 * The need-update flag is cleared and the time stamped before the online check, so an offline
	 * attempt still counts as an update and the provider's 20-minute check waits again before
	 * re-flagging.
	 */
	public void fetchBestPrices(final Context context) {
		state = STATE_UPDATING;
		getBestPricesPrefs().edit()
				.putBoolean(PROPERTY_BEST_PRICES_NEED_UPDATE, false)
				.putLong(PROPERTY_BEST_LAST_UPDATE_TIME, System.currentTimeMillis())
				.apply();

		if (!AndroidUtils.isOnline(context)) {
			state = STATE_ERROR;
			return;
		}
		loadBestPrices(getOrigin(), context);
	}

	/**
	 * There is no observeOn here, so processResults and handleError run on the thread that
	 * delivers the result, not on the main thread.
	 */
	public final void loadBestPrices(final String origin, final Context context) {
		final BestPricesParams params = getBestPricesParams(origin);
		bestPricesService.getBestPrices(params.getUrlParams())
				.subscribeOn(Schedulers.io())
				.subscribe(bestPriceItems -> processResults(bestPriceItems, context), throwable -> handleError(throwable, context));
	}

	public final void handleError(Throwable throwable, Context context) {
		Log.e(BestPricesManager.class.getSimpleName(), throwable.toString());
		state = STATE_ERROR;
		updateWidgets(context);
	}

	/**
	 * A null list leaves state and the stored JSON as they were but still redraws the widgets; a
	 * non-null list replaces the JSON and drops the cache so getBestPrices rebuilds from the new
	 * data.
	 */
	public final void processResults(List<BestPriceItem> items, Context context) {
		if (items != null) {
			saveRawQuotesInPrefs(new Gson().toJson(items));
			bestPrices = null;
			state = STATE_SUCCESS;
		}
		updateWidgets(context);
	}

	public String getDefaultOriginIata() {
		return getBestPricesPrefs().getString(DEFAULT_CITY, "MOW");
	}

	/**
	 * Asks for up to 100 items from the given origin, starting today in yyyy-MM-dd form, with trip
	 * class 0 and the direct flag taken from the saved setting.
	 */
	public final BestPricesParams getBestPricesParams(String origin) {
		BestPricesParams params = new BestPricesParams();
		params.setOrigin(origin);
		params.setBeginningDate(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
		params.setTripClass(0);
		params.setDirect(isDirect());
		params.setShowToAffiliates(false);
		params.setQuantity(100);
		return params;
	}

	public final void saveRawQuotesInPrefs(String jsonToSave) {
		getBestPricesPrefs().edit()
				.putString(PROPERTY_BEST_PRICES_RESPONSE, jsonToSave)
				.apply();
	}

	public final SharedPreferences getBestPricesPrefs() {
		return app.getSharedPreferences(PREFS_BEST_PRICES, Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized so two callers can't rebuild the cache at once. A parse failure returns null
	 * and leaves the cache null, so the next call parses again. Stored "[]" yields an empty list,
	 * which the provider shows as no results.
	 */
	public synchronized List<BestPriceItem> getBestPrices() {
		if (bestPrices == null) {
			final String prefQuotes = getBestPricesPrefs().getString(PROPERTY_BEST_PRICES_RESPONSE, null);
			if (prefQuotes != null && prefQuotes.length() > 0) {
				final Type type = new TypeToken<List<BestPriceItem>>(){}.getType();
				try {
					bestPrices = new Gson().fromJson(prefQuotes, type);
				} catch (JsonSyntaxException e) {
					Log.e(getClass().getSimpleName(), e);
				}
				if (bestPrices == null) {
					return null;
				}
				// Cheapest price per km first, so each loop below picks the best-value items in
				// its distance band.
				sortByPricePerKm(bestPrices);
				final List<BestPriceItem> newBestPricesList = new ArrayList<>(6);
				for (BestPriceItem item : bestPrices) {
					// First pass takes at most 3 items under 4500 distance. Example: with only 1
					// such item, the list has 1 entry when the second pass starts.
					if (item.getDistance() < 4500) {
						newBestPricesList.add(item);
					}
					if (newBestPricesList.size() == 3) {
						break;
					}
				}
				// Second pass appends items of 4500 or more until the list holds 6. With 3 short
				// items that means up to 3 long ones; with 1 short item, up to 5.
				for (BestPriceItem item : bestPrices) {
					if (item.getDistance() >= 4500) {
						newBestPricesList.add(item);
					}
					if (newBestPricesList.size() == 6) {
						break;
					}
				}
				// The chosen items are shown cheapest first, not in price-per-km order.
				sortByPrice(newBestPricesList);
				bestPrices = newBestPricesList;
			}
		}

		return bestPrices;
	}

	public final void sortByPrice(List<BestPriceItem> bestPrices) {
		if (bestPrices == null) {
			return;
		}

		Collections.sort(bestPrices, (bp1, bp2) -> bp1.getPrice() - bp2.getPrice());
	}

	public final void sortByPricePerKm(List<BestPriceItem> bestPrices) {
		if (bestPrices == null) {
			return;
		}

		Collections.sort(bestPrices, new Comparator<BestPriceItem>() {
			@Override
			public int compare(BestPriceItem item1, BestPriceItem item2) {
				return getPricePerKm(item1) - getPricePerKm(item2);
			}

			// Integer division, e.g. price 9000 over distance 3000 gives 3. A zero distance or
			// price maps to Integer.MAX_VALUE so that item sorts last.
			public final int getPricePerKm(BestPriceItem item) {
				if (item.getDistance() == 0 || item.getPrice() == 0) {
					return Integer.MAX_VALUE;
				}
				return item.getPrice() / item.getDistance();
			}
		});
	}

	public final void saveOrigin(String cityIata) {
		priceMapFiltersRepository.saveOrigin(cityIata);
	}

	/**
	 * The default passed in comes from the DEFAULT_CITY pref, or from the fixed code when that
	 * pref is unset.
	 */
	public String getOrigin() {
		return priceMapFiltersRepository.loadOrigin(getDefaultOriginIata());
	}

	public boolean isDirect() {
		return getBestPricesPrefs().getBoolean(PROPERTY_SETTINGS_DIRECT, false);
	}

	public void setDirect(boolean isDirect) {
		getBestPricesPrefs().edit()
				.putBoolean(PROPERTY_SETTINGS_DIRECT, isDirect)
				.apply();
	}

	/**
	 * Turns the chosen IATA code into its city code before saving it as origin, then drops the old
	 * list and starts a new fetch.
	 */
	public void onDestinationSet(String destination) {
		saveOrigin(placesRepository.getCityCodeForIataSync(destination));
		clearDataAndUpdateWidgets();
	}

	public void removeBestPricesData() {
		getBestPricesPrefs().edit()
				.remove(PROPERTY_BEST_PRICES_RESPONSE)
				.apply();
		bestPrices = null;
	}

	/**
	 * With the stored JSON removed, getBestPrices returns null until the fetch service stores new
	 * data.
	 */
	public void clearDataAndUpdateWidgets() {
		removeBestPricesData();
		Intent preloadServiceIntent = new Intent(app, BestPricesFetchIntentService.class);
		app.startService(preloadServiceIntent);
	}

	/**
	 * Broadcasts ACTION_APPWIDGET_UPDATE with every current widget id, so the provider's onUpdate
	 * redraws all instances.
	 */
	public void updateWidgets(Context context) {
		int ids[] = getAppWidgetIds(context);
		Intent updateIntent = new Intent(context, BestPricesWidgetProvider.class);
		updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
		context.sendBroadcast(updateIntent);
	}

	public final int[] getAppWidgetIds(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName componentName = new ComponentName(context, BestPricesWidgetProvider.class);
		return appWidgetManager.getAppWidgetIds(componentName);
	}

	/**
	 * Defaults to true, so the first read of the widget list starts a fetch.
	 */
	public boolean needToUpdate() {
		return getBestPricesPrefs().getBoolean(PROPERTY_BEST_PRICES_NEED_UPDATE, true);
	}

	public void setNeedToUpdate(boolean needToUpdate) {
		getBestPricesPrefs().edit().putBoolean(PROPERTY_BEST_PRICES_NEED_UPDATE, needToUpdate).apply();
	}

	/**
	 * An error counts only when there is no cached list, so a failed refresh still leaves older
	 * data on screen.
	 */
	public boolean lastRequestWithError() {
		return getBestPrices() == null && state == STATE_ERROR;
	}

	public boolean isUpdating() {
		return state == STATE_UPDATING;
	}

	/**
	 * Only moves state into updating; passing false changes nothing.
	 */
	public void setUpdating(boolean updating) {
		if (updating) {
			state = STATE_UPDATING;
		}
	}

	public long getLastUpdateTime() {
		return getBestPricesPrefs().getLong(PROPERTY_BEST_LAST_UPDATE_TIME, 0);
	}
}
