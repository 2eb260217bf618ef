package ru.cyvatix.ui.appwidget;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import ru.cyvatix.di.AppComponent;

/**
 * Loads the best prices for the widget in the background, then redraws the placed widgets; the
 * widget starts it when its data is stale or when the user taps "retry".
 */
public class BestPricesFetchIntentService extends IntentService {

    public BestPricesFetchIntentService() {
        // The name labels the worker thread that runs onHandleIntent.
        super("BestPricesFetchIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Runs on the service's worker thread, one intent at a time, so a blocking call here does
        // not freeze the UI.
        BestPricesManager bestPricesManager = AppComponent.Companion.get().bestPricesManager();
        // The fetch marks the manager as updating (or failed, when offline) before its request
        // runs in the background; the redraw then shows that state until the results arrive.
        bestPricesManager.fetchBestPrices(this);
        bestPricesManager.updateWidgets(this);
    }
}
