/*
 * Redraws the frame of each best-prices widget. onUpdate marks the cache stale after 20 minutes,
 * pushes a freshly built layout for each id, then tells each list to reload; the reload is what
 * makes the list factory fetch. buildLayout picks the no-results, error, list or progress view
 * from the manager's cached list and state, and attaches click intents that open MainActivity with
 * a launch type. It also records in AppPreferences that a widget has been added.
 */
package ru.cyvatix.ui.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import ru.cyvatix.api.bestprices.object.BestPriceItem;
import ru.cyvatix.core.R;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.launch_features.LaunchIntentHolder;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.utils.Log;

public class BestPricesWidgetProvider extends AppWidgetProvider {

	/**
	 * Taken from AppComponent when the provider instance is constructed.
	 */
	public BestPricesManager bestPricesManager = AppComponent.Companion.get().bestPricesManager();

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Log.d("widget", "onUpdate");
		// cached data is refreshed after 20 minutes
		if (System.currentTimeMillis() - bestPricesManager.getLastUpdateTime() > 1200000L) {
			bestPricesManager.setNeedToUpdate(true);
		}
		for (int appWidgetId : appWidgetIds) {
			RemoteViews rv = buildLayout(context, appWidgetId);
			appWidgetManager.updateAppWidget(appWidgetId, rv);
		}
		// Runs after every layout is pushed, so each list reloads through the remote adapter
		// attached in buildLayout.
		for (int appWidgetId : appWidgetIds) {
			AppWidgetManager awm = AppWidgetManager.getInstance(context);
			awm.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lv_best_prices);
		}

		final AppPreferences appPreferences = CyvatixDependencies.Companion.get().appPreferences();
		if (!appPreferences.getWidgetAdded().get()) {
			appPreferences.getWidgetAdded().set(true);
		}

		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	/**
	 * A null city name shows only the error view, with no adapter or header intents; an empty name
	 * falls back to the raw origin code. The checks then go in order: an empty list always shows
	 * no results, even after an error; an error with no cache shows the error view; a cached list
	 * shows results only while not updating; anything else shows progress.
	 */
	public final RemoteViews buildLayout(final Context context, int appWidgetId) {
		RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.best_prices_widget_layout);
		String originCity = getOriginCity();
		if (originCity == null) {
			showErrorView(context, rv);
			return rv;
		} else if (originCity.isEmpty()) {
			originCity = bestPricesManager.getOrigin();
			if (originCity == null) {
				originCity = "";
			}
		}
		rv.setTextViewText(R.id.tv_origin, originCity);
		setIntent(context, rv, R.id.settings, LaunchIntentHolder.LAUNCH_TYPE_SETTINGS);
		setIntent(context, rv, R.id.tv_origin, LaunchIntentHolder.LAUNCH_TYPE_WIDGET_CITY_SETTINGS);
		setTemplateIntent(context, rv);
		serRemoteAdapter(context, appWidgetId, rv);

		final List<BestPriceItem> bestPrices = bestPricesManager.getBestPrices();
		if (bestPrices != null && bestPrices.size() == 0) {
			showNoResultsView(context, rv);
		} else if (bestPricesManager.lastRequestWithError()) {
			showErrorView(context, rv);
		} else if (!bestPricesManager.isUpdating() && bestPrices != null) {
			showResultsView(rv);
		} else {
			showUpdatingView(rv);
		}

		return rv;
	}

	public final void serRemoteAdapter(Context context, int appWidgetId, RemoteViews rv) {
		Intent intent = new Intent(context, BestPricesViewsService.class);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		// Intent equality ignores extras, so putting the intent's own URI into its data keeps the
		// intent distinct per widget id and stops one list adapter being reused for another
		// widget.
		intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
		rv.setRemoteAdapter(R.id.lv_best_prices, intent);
	}

	public final void showResultsView(RemoteViews rv) {
		rv.setViewVisibility(R.id.lv_best_prices, View.VISIBLE);
		rv.setViewVisibility(R.id.rl_empty, View.GONE);
		rv.setViewVisibility(R.id.tvProgress, View.INVISIBLE);
	}

	public final void showUpdatingView(RemoteViews rv) {
		rv.setViewVisibility(R.id.lv_best_prices, View.INVISIBLE);
		rv.setViewVisibility(R.id.rl_empty, View.INVISIBLE);
		rv.setViewVisibility(R.id.tvProgress, View.VISIBLE);
	}

	public final void showErrorView(Context context, RemoteViews rv) {
		rv.setViewVisibility(R.id.lv_best_prices, View.INVISIBLE);
		rv.setViewVisibility(R.id.rl_empty, View.VISIBLE);
		rv.setTextViewText(R.id.tv_notification, context.getString(R.string.widget_error_notification));
		rv.setTextViewText(R.id.tv_notification_action_btn, context.getString(R.string.widget_error_action_btn));
		rv.setViewVisibility(R.id.tvProgress, View.INVISIBLE);

		final Intent updateIntent = new Intent(context, BestPricesFetchIntentService.class);
		updateIntent.setData(Uri.parse(updateIntent.toUri(Intent.URI_INTENT_SCHEME)));
		updateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Tapping the action button on the error view starts the fetch service directly.
		final PendingIntent pi = PendingIntent.getService(context, 0, updateIntent, 0);
		rv.setOnClickPendingIntent(R.id.tv_notification_action_btn, pi);
	}

	public final void showNoResultsView(Context context, RemoteViews rv) {
		rv.setViewVisibility(R.id.lv_best_prices, View.INVISIBLE);
		rv.setViewVisibility(R.id.rl_empty, View.VISIBLE);
		rv.setTextViewText(R.id.tv_notification, context.getString(R.string.widget_empty_notification));
		rv.setTextViewText(R.id.tv_notification_action_btn, context.getString(R.string.widget_empty_action_btn));
		rv.setViewVisibility(R.id.tvProgress, View.INVISIBLE);
		setIntent(context, rv, R.id.tv_notification_action_btn, LaunchIntentHolder.LAUNCH_TYPE_WIDGET_CITY_SETTINGS);
	}

	public final void setTemplateIntent(Context context, RemoteViews rv) {
		final Intent mainIntent = new Intent(context, MainActivity.class);
		// All PendingIntents here use request code 0, so the URI-derived data keeps each intent
		// distinct instead of letting them collapse into one.
		mainIntent.setData(Uri.parse(mainIntent.toUri(Intent.URI_INTENT_SCHEME)));
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		final PendingIntent pi = PendingIntent.getActivity(context, 0, mainIntent, 0);
		rv.setPendingIntentTemplate(R.id.lv_best_prices, pi);
	}

	public final void setIntent(final Context context, final RemoteViews rv, final int buttonId, final int launchType) {
		final Intent mainIntent = new Intent(context, MainActivity.class);
		mainIntent.putExtra(LaunchIntentHolder.KEY_LAUNCH_TYPE, launchType);
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The data is set after the launch-type extra, so the URI carries that extra and the
		// settings and city-settings buttons get separate PendingIntents.
		mainIntent.setData(Uri.parse(mainIntent.toUri(Intent.URI_INTENT_SCHEME)));
		final PendingIntent pi = PendingIntent.getActivity(context, 0, mainIntent, 0);
		rv.setOnClickPendingIntent(buttonId, pi);
	}

	@Nullable
	public final String getOriginCity() {
		return CyvatixDependencies.Companion.get()
				.placesRepository()
				.getCityNameForIataSync(bestPricesManager.getOrigin());
	}
}
