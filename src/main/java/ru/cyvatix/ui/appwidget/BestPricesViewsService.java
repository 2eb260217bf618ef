/*
 * Supplies the rows of the widget's list through a RemoteViewsService. When the data set changes,
 * the factory asks the shared manager to fetch if it is flagged and then copies its shortlist,
 * turning null into an empty list. getViewAt makes one row from an item: destination, dates and
 * price, plus a fill-in intent that carries the item as JSON. That fill-in intent merges with the
 * template intent the widget provider sets on the list.
 */
package ru.cyvatix.ui.appwidget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.cyvatix.api.bestprices.object.BestPriceItem;
import ru.cyvatix.core.R;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.launch_features.LaunchIntentHolder;
import ru.cyvatix.utils.DateUtils;
import ru.cyvatix.utils.Log;
import ru.cyvatix.utils.PriceUtil;

public class BestPricesViewsService extends RemoteViewsService {

	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
		// Uses the application context, so the factory does not keep the service itself.
		return new BestPricesListViewItemsRemoteFactory(getApplicationContext());
	}

	public class BestPricesListViewItemsRemoteFactory implements RemoteViewsFactory {

		public final Context context;
		public List<BestPriceItem> bestPrices = new ArrayList<>();

		public BestPricesListViewItemsRemoteFactory(Context context) {
			this.context = context;
		}

		@Override
		public void onCreate() {
			Log.d("widget", "onCreate");
		}

		/**
		 * The fetch is asynchronous, so the list read just after it is the previous cache or
		 * empty. When results arrive, the manager broadcasts an update, the provider notifies the
		 * list, and this method runs again. By then the need-update flag is false, so no second
		 * fetch starts.
		 */
		@Override
		public void onDataSetChanged() {
			Log.d("widget", "onDataSetChanged");
			final BestPricesManager bestPricesManager = AppComponent.Companion.get().bestPricesManager();
			if (bestPricesManager.needToUpdate()) {
				bestPricesManager.fetchBestPrices(getApplicationContext());
			}
			bestPrices = bestPricesManager.getBestPrices();
			if (bestPrices == null) {
				bestPrices = new ArrayList<>();
			}
		}

		@Override
		public void onDestroy() {

		}

		@Override
		public int getCount() {
			return bestPrices.size();
		}

		@Override
		public RemoteViews getViewAt(int i) {
			// An out-of-range index falls back to getLoadingView.
			if (bestPrices != null && bestPrices.size() - 1 >= i) {
				final BestPriceItem item = bestPrices.get(i);
				final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.best_prices_widget_item_layout);
				final String destination = getDestinationText(item);
				rv.setTextViewText(R.id.tv_destination, destination);
				rv.setTextViewText(R.id.tv_dates, getDatesText(item));
				rv.setTextViewText(R.id.price, getPriceText(item));

				// The launch type and the item JSON travel as extras on the fill-in intent. The
				// system merges them into the template PendingIntent the provider sets with
				// setTemplateIntent.
				final Bundle extras = new Bundle();
				extras.putInt(LaunchIntentHolder.KEY_LAUNCH_TYPE, LaunchIntentHolder.LAUNCH_TYPE_WIDGET_SEARCHING);
				final String itemJson = new Gson().toJson(bestPrices.get(i));
				extras.putString("KEY_BEST_PRICE_ITEM_JSON", itemJson);
				final Intent fillInIntent = new Intent();
				fillInIntent.putExtras(extras);
				rv.setOnClickFillInIntent(R.id.widget_item, fillInIntent);

				return rv;
			} else {
				return getLoadingView();
			}
		}

		public final String getPriceText(BestPriceItem item) {
			return PriceUtil.formatPriceWithCurrency(item.getPrice(), 1);
		}

		/**
		 * A one-way item shows only the departure as "d MMMM". A round trip shows the two
		 * localized words around both dates, with any periods stripped from the formatted dates in
		 * that branch only.
		 */
		public final String getDatesText(BestPriceItem item) {
			final Date departureDate = DateUtils.parseDateString(item.getDepartDate(), "yyyy-MM-dd");
			Log.d("Widget", "getText");
			final SimpleDateFormat sdf = new SimpleDateFormat("d MMMM");
			if (item.getReturnDate() == null) {
				return sdf.format(departureDate);
			}
			final Date returnDate = DateUtils.parseDateString(item.getReturnDate(), "yyyy-MM-dd");
			return getString(R.string.widget_date_from) + " " + sdf.format(departureDate).replace(".", "") + " " + getString(R.string.widget_date_to) + " " + sdf.format(returnDate).replace(".", "");
		}

		/**
		 * Gives "Name (CODE)" when the repository knows the city, or just the upper-cased code
		 * when the name is empty.
		 */
		public final String getDestinationText(BestPriceItem item) {
			final String destinationCityName = CyvatixDependencies.Companion.get().placesRepository().getCityNameForIataSync(item.getDestination());
			if (destinationCityName.isEmpty()) {
				return item.getDestination().toUpperCase();
			}
			return destinationCityName + " (" + item.getDestination().toUpperCase() + ")";
		}

		@Override
		public RemoteViews getLoadingView() {
			return null;
		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public long getItemId(int i) {
			// The row position is the id, which is why hasStableIds reports false.
			return i;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

	}

}
