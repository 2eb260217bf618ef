/*
 * Runs a background search with a subscription's params and writes the finished results into the
 * subscriptions database, one refresh at a time. startSearch marks the refresh by setting
 * updatingSearchParams and emits UpdateStart. The first READY_TO_DISPLAY event leads to
 * onSearchFinished, and an error leads to onSearchFailed; each clears the mark and emits its
 * outcome. The start and both outcomes run under the object's lock, while the getters read the
 * mark without it.
 */
package ru.cyvatix.repositories.subscriptions;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.core.search.Search;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import timber.log.Timber;

/**
 * Refreshes the prices of a subscription: runs a search with its params in the background (one at
 * a time) and stores the results' tickets and prices. Results of a search the user made
 * themselves refresh the subscriptions too.
 */
public class SubscriptionsUpdateRepository {

    private final AsDns dns;
    private final Application asApp;
    private final ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder;
    private final SubscriptionsDBHandler subscriptionsDBHandler;
    private final CurrencyRatesRepository currencyRatesRepository;
    private final Interceptor interceptor;
    private final DevSettings devSettings;
    private final SharedPreferences sharedPreferences;
    private final HostsConfig hostsConfig;

    /**
     * Publishes only to current subscribers and keeps no last value, so a subscriber arriving
     * mid-refresh sees only the events that follow.
     */
    private final PublishRelay<AllSubscriptionsEvent> updateEvents = PublishRelay.create();

    /**
     * volatile because the getters read it without the lock, possibly from another thread than the
     * search callbacks that clear it.
     */
    @Nullable
    private volatile SearchParams updatingSearchParams;
    @Nullable
    private Disposable searchDisposable;

    public SubscriptionsUpdateRepository(AsDns dns,
                                         Application asApp,
                                         ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
                                         SubscriptionsDBHandler subscriptionsDBHandler,
                                         CurrencyRatesRepository currencyRatesRepository,
                                         Interceptor interceptor,
                                         DevSettings devSettings,
                                         SharedPreferences sharedPreferences,
                                         HostsConfig hostsConfig) {
        this.dns = dns;
        this.asApp = asApp;
        this.clientDeviceInfoHeaderBuilder = clientDeviceInfoHeaderBuilder;
        this.subscriptionsDBHandler = subscriptionsDBHandler;
        this.currencyRatesRepository = currencyRatesRepository;
        this.interceptor = interceptor;
        this.devSettings = devSettings;
        this.sharedPreferences = sharedPreferences;
        this.hostsConfig = hostsConfig;
    }

    /**
     * Start, success and error of each refresh (SubscriptionsUpdateEvent).
     */
    public Observable<AllSubscriptionsEvent> getUpdateEventsObservable() {
        return updateEvents.hide();
    }

    public boolean isSearching() {
        return updatingSearchParams != null;
    }

    /**
     * The params of the subscription being refreshed, null when none is.
     */
    @Nullable
    public SearchParams updatingSearchParams() {
        return updatingSearchParams;
    }

    /**
     * Refreshes the subscription with these params; ignored while another refresh runs.
     */
    public synchronized void startSearch(final SearchParams searchParams) {
        // The lock makes this check and the assignment below one step, so two simultaneous calls
        // can't both start a search; the ignored call emits no event.
        if (isSearching()) {
            return;
        }
        updatingSearchParams = searchParams;
        updateEvents.accept(new SubscriptionsUpdateEvent.UpdateStart(searchParams));
        // An empty custom host from the developer settings means the configured flight engine host
        // is used.
        String customHost = devSettings.getCustomSearchHost().get();
        String host = customHost.isEmpty() ? hostsConfig.getFlightEngineHost() : customHost;
        // Only the first READY_TO_DISPLAY event counts: firstOrError then disposes the search, and
        // a search that ends without one sends NoSuchElementException to onSearchFailed.
        // subscribeOn moves the subscription, and so the start of the search, onto the io
        // scheduler; no observeOn follows, so the callbacks run on whichever thread emits.
        searchDisposable = Search.from(asApp, clientDeviceInfoHeaderBuilder, searchParams, dns,
                        Collections.singletonList(interceptor), host)
                .observe()
                .filter(event -> event.getType() == SearchEvent.READY_TO_DISPLAY)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        event -> onSearchFinished(event.getSearchData(), searchParams),
                        error -> onSearchFailed(error, searchParams));
    }

    /**
     * Stores the tickets and prices of finished results in the subscriptions.
     */
    public void updateAfterSearchFinished(SearchData searchData, SearchParams searchParams) {
        // Public and not locked: it never touches updatingSearchParams, so results of any search
        // can be stored through it.
        currencyRatesRepository.updateCurrencyRates(searchData.getCurrencies());
        subscriptionsDBHandler.updateAllSubscriptions(searchData, searchParams);
    }

    private synchronized void onSearchFinished(SearchData searchData, SearchParams searchParams) {
        // Stores the results before clearing the mark and emitting UpdateSuccess, so a listener
        // reacting to success finds the new prices already written.
        updateAfterSearchFinished(searchData, searchParams);
        updatingSearchParams = null;
        updateEvents.accept(new SubscriptionsUpdateEvent.UpdateSuccess(searchParams));
    }

    private synchronized void onSearchFailed(Throwable error, SearchParams searchParams) {
        Timber.w(error, "Subscription update failed");
        // Clearing the mark lets the next startSearch run; the failed refresh is only logged, not
        // retried.
        updatingSearchParams = null;
        updateEvents.accept(new SubscriptionsUpdateEvent.UpdateError(searchParams));
    }
}
