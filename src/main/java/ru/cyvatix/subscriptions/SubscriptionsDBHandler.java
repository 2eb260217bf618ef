/*
 * Keeps the local store of price subscriptions, for whole directions and for single tickets plus
 * the gate and airline data they use, in step with server responses and fresh search results.
 * Every method reads or writes through one of four database models taken from the database manager
 * in the constructor. Most public methods are synchronized on this handler, so calls from
 * different threads run one at a time. Full syncs replace a table wholesale: the existing rows are
 * read, their local data is carried onto new rows with the same id, and then the table is flushed
 * and refilled. Many methods catch DatabaseException, log it, and return null, zero, false or an
 * empty list instead.
 */
package ru.cyvatix.subscriptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.jetbrains.annotations.NotNull;

import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel;
import ru.cyvatix.api.subscriptions.objects.SubscriptionsApiModel;
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel;
import ru.cyvatix.api.subscriptions.objects.response.ItemSubscriptionCreatedResponse;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsAirlinesDatabaseModel;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsDirectionDatabaseModel;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsGatesDatabaseModel;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsTicketDatabaseModel;
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel;
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData;
import ru.cyvatix.firebase.objects.GroupNotificationBody;
import ru.cyvatix.firebase.objects.Price;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel;
import ru.cyvatix.utils.Log;

import timber.log.Timber;

public class SubscriptionsDBHandler {

    /**
     * Table accessors taken once from the database manager; every read and write in this class
     * goes through these four.
     */
    public final SubscriptionsDirectionDatabaseModel directionsModel;
    public final SubscriptionsTicketDatabaseModel ticketsModel;
    public final SubscriptionsAirlinesDatabaseModel airlinesModel;
    public final SubscriptionsGatesDatabaseModel gatesModel;

    /**
     * appPreferences supplies the currency stamped onto newly built direction and ticket rows.
     */
    public final AppPreferences appPreferences;
    public final CurrencyRatesRepository currencyRatesRepository;
    /**
     * searchDataRepository is used only to mark proposals as favorites when they match a stored
     * ticket subscription.
     */
    public final SearchDataRepository searchDataRepository;

    public SubscriptionsDBHandler(CyvatixDbManager dbManager,
                                  AppPreferences appPreferences,
                                  CurrencyRatesRepository currencyRatesRepository,
                                  FeatureFlagsRepository featureFlagsRepository,
                                  SearchDataRepository searchDataRepository) {
        directionsModel = dbManager.getSubscriptionsDirectionsDataModel();
        ticketsModel = dbManager.getSubscriptionsTicketDataModel();
        airlinesModel = dbManager.getSubscriptionsAirlinesDatabaseModel();
        gatesModel = dbManager.getSubscriptionsGatesDatabaseModel();

        this.appPreferences = appPreferences;
        this.currencyRatesRepository = currencyRatesRepository;
        this.searchDataRepository = searchDataRepository;
    }

    /**
     * Parses the stored notification JSON of a direction back into a body and leaves the stored
     * JSON in place. It returns null when the direction is unknown or the lookup throws, and that
     * exception is dropped without logging. Gson also returns null when the stored JSON is null.
     */
    @SuppressWarnings("all")
    @Nullable
    public synchronized GroupNotificationBody getLastDirectionNotification(String id) {
        DirectionSubscriptionDBModel subscription = null;
        try {
            subscription = directionsModel.getDirectionById(id);
        } catch (DatabaseException e) {
        }
        if (subscription != null) {
            String data = subscription.getLastNotificationJson();
            return new Gson().fromJson(data, GroupNotificationBody.class);
        }
        return null;
    }

    /**
     * The JSON is copied to a local variable before the setter clears it, and the cleared row is
     * saved before parsing, so a second call returns null. If the save throws, null is returned
     * even though the stored JSON may still be there.
     */
    public synchronized @Nullable GroupNotificationBody getAndRemoveLastDirectionNotification(String id) {
        try {
            final DirectionSubscriptionDBModel subscription = directionsModel.getDirectionById(id);
            if (subscription != null) {
                final String notificationJson = subscription.getLastNotificationJson();
                subscription.setLastNotificationJson(null);
                directionsModel.createOrUpdate(subscription);
                return new Gson().fromJson(notificationJson, GroupNotificationBody.class);
            }
        } catch (DatabaseException e) {
        }
        return null;
    }

    /**
     * Serializes the body with Gson and saves it on the direction. An unknown id is silently
     * ignored, while database errors reach the caller.
     */
    @SuppressWarnings("all")
    public synchronized void updateLastDirectionNotification(String id, GroupNotificationBody body) throws DatabaseException {
        DirectionSubscriptionDBModel subscription = directionsModel.getDirectionById(id);
        if (subscription != null) {
            String data = new Gson().toJson(body);
            subscription.setLastNotificationJson(data);
            directionsModel.createOrUpdate(subscription);
        }
    }

    /**
     * Applies a pushed price only to ticket rows whose isActual() is false; actual rows and
     * unknown ids are left untouched. The price is set first, then the delta through
     * setPriceDeltaIfNotZero, then the timestamp, and everything is saved in one write.
     */
    public synchronized void updateTicketSubscriptionPriceAndDelta(String id, Price price, String updatedAt) throws DatabaseException {
        TicketSubscriptionDBData subscription = ticketsModel.getTicketById(id);
        if (subscription != null) {
            if (!subscription.isActual()) {
                subscription.setPriceAndDelta(price.getValue());
                subscription.setPriceDeltaIfNotZero(price.getDelta());
                subscription.setUpdatedAt(updatedAt);
                ticketsModel.createOrUpdate(subscription);
            }
        }
    }

    /**
     * Unlike the ticket variant, there is no actuality check here: any known direction gets the
     * new minimum price, the delta through setDeltaIfValid and the timestamp in one save.
     */
    public synchronized void updateDirectionSubscriptionPriceAndDelta(String id, Price price, String updatedAt) throws DatabaseException {
        DirectionSubscriptionDBModel directionSubscriptionDBModel = directionsModel.getDirectionById(id);
        if (directionSubscriptionDBModel != null) {
            directionSubscriptionDBModel.setMinPriceAndDelta(price.getValue());
            directionSubscriptionDBModel.setDeltaIfValid(price.getDelta());
            directionSubscriptionDBModel.setUpdatedAt(updatedAt);
            directionsModel.createOrUpdate(directionSubscriptionDBModel);
        }
    }

    /**
     * Finds the direction by its search-parameter hash rather than its id and changes only the
     * minimum price. A hash with no row does nothing.
     */
    public synchronized void updateDirectionSubscriptionPrice(String searchParamsHash, long price) throws DatabaseException {
        final DirectionSubscriptionDBModel directionModel = directionsModel.getDirectionBySearchHash(searchParamsHash);
        if (directionModel != null) {
            directionModel.setMinPriceAndDelta(price);
            directionsModel.createOrUpdate(directionModel);
        }
    }

    /**
     * Stores the direction from a server creation response and reuses any existing row with the
     * same id; updateOrCreateDirectionSubscription decides which fields are overwritten.
     */
    @NonNull
    public synchronized DirectionSubscriptionDBModel addDirectionSubscription(@NonNull ItemSubscriptionCreatedResponse response,
                                                                              @NonNull SearchParams parsedSearchParams,
                                                                              long minPrice) throws DatabaseException {
        ExtendedDirectionSubscriptionApiModel direction = response.getInfo().getDirection();
        final DirectionSubscriptionDBModel directionItem = updateOrCreateDirectionSubscription(direction, parsedSearchParams, minPrice);
        return directionItem;
    }

    /**
     * Gates and airlines are written first, so if that write throws, no ticket row is touched.
     * After that, a row is built from the response or merged into the existing row with the same
     * ticket id, and it goes through add in both cases.
     */
    @NonNull
    public synchronized TicketSubscriptionDBData addTicketSubscription(
            @NonNull ItemSubscriptionCreatedResponse subscriptionCreatedResponse,
            @NonNull AddTicketSubscriptionModel addTicketSubscriptionModel) throws DatabaseException {

        updateGatesAndAirlines(addTicketSubscriptionModel.gates, addTicketSubscriptionModel.airlines);

        TicketSubscriptionApiModel ticketSubscriptionApiModel = subscriptionCreatedResponse.getInfo().getTicket();
        TicketSubscriptionDBData ticketSubscriptionData = ticketsModel.getTicketById(ticketSubscriptionApiModel.getId());

        if (ticketSubscriptionData == null) {
            ticketSubscriptionData = new TicketSubscriptionDBData(ticketSubscriptionApiModel, addTicketSubscriptionModel);
        } else {
            ticketSubscriptionData.updateData(ticketSubscriptionApiModel, addTicketSubscriptionModel);
        }

        ticketsModel.add(ticketSubscriptionData);
        return ticketSubscriptionData;
    }

    /**
     * Full sync from the server. Currency rates are refreshed before the currency preference is
     * read, and every direction and ticket in the response is converted with that currency. The
     * directions table is then replaced before the tickets table, so if the ticket step throws,
     * the directions are already replaced. The exception is logged, not thrown.
     */
    public synchronized void updateAllSubscriptions(@NonNull SubscriptionsApiModel subscriptionsModel) {
        currencyRatesRepository.updateCurrencyRates(subscriptionsModel.getCurrencyRates());
        String currency = appPreferences.getCurrency().get();

        try {
            List<DirectionSubscriptionDBModel> directionsList = new ArrayList<>();
            for (ExtendedDirectionSubscriptionApiModel directionSubscriptionApiModel : subscriptionsModel.getDirectionSubscriptions()) {
                directionsList.add(new DirectionSubscriptionDBModel(directionSubscriptionApiModel, currency));
            }
            List<TicketSubscriptionDBData> ticketsList = convertToTicketSubscriptionsListV6(subscriptionsModel.getTicketSubscriptions(), currency);
            updateAllDirectionSubscriptions(directionsList);
            updateAllTicketSubscriptions(ticketsList);
        } catch (DatabaseException e) {
            Timber.e(e);
        }
    }

    /**
     * The flushes run only when the returned Completable is subscribed, so the synchronized lock
     * covers building the Completable, not the deletion. Gates and airlines are kept;
     * flushDatabases clears those as well.
     */
    @Nonnull
    public synchronized Completable deleteAllSubscriptions() {
        return Completable.fromAction(() -> {
            directionsModel.flush();
            ticketsModel.flush();
        });
    }

    /**
     * Refreshes ticket subscriptions from a finished search. The search's gate and airline data is
     * saved first, and then the stored tickets for these search parameters are matched against its
     * proposals. Errors are logged, not thrown.
     */
    public synchronized void updateAllSubscriptions(SearchData searchData, SearchParams searchParams) {
        try {
            updateGatesAndAirlines(searchData.getGatesInfo(), searchData.getAirlines());
            updateAllTicketsWithSearchParams(searchData, searchParams);
        } catch (DatabaseException e) {
            Timber.e(e);
        }
    }

    /**
     * Errors are logged and swallowed here, whereas the set-based removals below pass them on to
     * the caller.
     */
    public synchronized void removeDirectionSubscription(String id) {
        try {
            directionsModel.deleteByDirectionId(id);
        } catch (DatabaseException e) {
            Timber.e(e);
        }
    }

    public synchronized void removeDirectionSubscriptionsByIds(@NonNull Set<String> ids) throws DatabaseException {
        directionsModel.deleteDirections(ids);
    }

    public synchronized void removeTicketSubscriptionsByIds(@NonNull Set<String> ids) throws DatabaseException {
        ticketsModel.deleteTickets(ids);
    }

    /**
     * Deletes by the ticket id of the given row; a database error is only logged.
     */
    public synchronized void removeTicketSubscription(TicketSubscriptionDBData ticketSubscription) {
        try {
            ticketsModel.deleteById(ticketSubscription.getTicketId());
        } catch (DatabaseException e) {
            Timber.e(e);
        }
    }

    /**
     * A failed read returns the same empty list as having no tickets.
     */
    public synchronized List<TicketSubscriptionDBData> getAllTickets() {
        try {
            return ticketsModel.getAll();
        } catch (DatabaseException e) {
            Timber.e(e);
            return Collections.emptyList();
        }
    }

    @NotNull
    public synchronized List<DirectionSubscriptionDBModel> getAllDirections() {
        try {
            return directionsModel.getAll();
        } catch (DatabaseException e) {
            Timber.e(e);
            return Collections.emptyList();
        }
    }

    /**
     * Returns 0 when counting fails, the same as an empty table.
     */
    public synchronized long getDirectionsCount() {
        try {
            return directionsModel.count();
        } catch (DatabaseException e) {
            Timber.e(e);
            return 0;
        }
    }

    public synchronized long getTicketsCount() {
        try {
            return ticketsModel.count();
        } catch (DatabaseException e) {
            Timber.e(e);
            return 0;
        }
    }

    @Nullable
    public synchronized DirectionSubscriptionDBModel getDirectionBySearchParamsHash(String searchParamsHash) {
        try {
            return directionsModel.getDirectionBySearchHash(searchParamsHash);
        } catch (DatabaseException e) {
            Timber.e(e);
            return null;
        }
    }

    @Nullable
    public synchronized TicketSubscriptionDBData getTicket(String ticketId) {
        try {
            return ticketsModel.getTicketById(ticketId);
        } catch (DatabaseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Treats the sign as a proposal hash and returns true only when a ticket row has that hash. A
     * failed lookup counts as not found.
     */
    public synchronized boolean hasTicketWithSign(String sign) {
        try {
            final TicketSubscriptionDBData ticketSubscriptionDBData = ticketsModel.getTicketByProposalHash(sign);
            final boolean hasTicket = ticketSubscriptionDBData != null;
            return hasTicket;
        } catch (DatabaseException e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * On failure this returns a fresh empty list; otherwise it returns whatever the model gives
     * for the hash string of searchParams.
     */
    @Nullable
    public synchronized List<TicketSubscriptionDBData> getTicketsBySearchParams(@NonNull SearchParams searchParams) {
        try {
            return ticketsModel.getTicketsBySearchParamsHash(searchParams.getHashString());
        } catch (DatabaseException e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    @Nullable
    public synchronized DirectionSubscriptionDBModel getDirection(String id) {
        try {
            return directionsModel.getDirectionById(id);
        } catch (DatabaseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Not synchronized itself; within this class it is called only from the synchronized
     * updateAllSubscriptions(SearchData, SearchParams).
     */
    public final void updateAllTicketsWithSearchParams(SearchData searchData, SearchParams searchParams) throws DatabaseException {
        final List<TicketSubscriptionDBData> currentSearchParamsSubscriptions =
                ticketsModel.getTicketsBySearchParamsHash(searchParams.getHashString());
        // A null result means nothing is marked or saved.
        if (currentSearchParamsSubscriptions == null) return;

        // Every subscription counts as disappeared until a matching proposal is found in the results
        final Map<String, TicketSubscriptionDBData> disappearedSubscriptionsMap = new HashMap<>();
        for (TicketSubscriptionDBData pricesItem : currentSearchParamsSubscriptions) {
            pricesItem.setDisappearedFromResults(true);
            // Keyed by proposal hash. If two rows share a hash, only the last one put can be
            // matched, but both stay marked and both are saved.
            disappearedSubscriptionsMap.put(pricesItem.getProposalHash(), pricesItem);
        }

        TicketSubscriptionDBData subscription;

        for (Proposal newTicket : searchData.getProposals()) {
            // The key is generated from the proposal and the search's passengers, so a row matches
            // only when its stored proposal hash equals that generated value.
            subscription = disappearedSubscriptionsMap.get(newTicket.generateId(searchParams.getPassengers()));

            if (subscription == null) {
                continue;
            }

            // Each matched proposal is marked as favorite in the search data repository before its
            // subscription row is refreshed from the search data.
            searchDataRepository.setProposalFavorite(newTicket, true);

            subscription.setDisappearedFromResults(false);
            subscription.updateData(searchData, newTicket);
        }
        // All rows for the hash are saved in one call: matched rows carry refreshed data and the
        // others keep the disappeared flag. For example, 3 stored tickets with 1 matching proposal
        // leave 2 flagged as disappeared.
        ticketsModel.updateAll(currentSearchParamsSubscriptions);
    }

    public final void updateAllDirectionSubscriptions(List<DirectionSubscriptionDBModel> directionsList) throws DatabaseException {
        List<DirectionSubscriptionDBModel> oldDirections = directionsModel.getAll();
        generateDirectionSubscriptionsIds(oldDirections, directionsList);

        for (DirectionSubscriptionDBModel item : oldDirections) {
            for (DirectionSubscriptionDBModel newItem : directionsList) {
                if (item.getDirectionId().equals(newItem.getDirectionId())) {
                    newItem.updateData(item);
                }
            }
        }

        // The flush has to come after getAll and the merge, because the old rows are the only
        // source of the carried-over data.
        directionsModel.flush();
        directionsModel.addAll(directionsList);
    }

    public final void generateDirectionSubscriptionsIds(List<DirectionSubscriptionDBModel> oldDirections, List<DirectionSubscriptionDBModel> newDirections) {
        int currentMaxId = 0;

        for (DirectionSubscriptionDBModel oldDirection : oldDirections) {
            if (oldDirection.getAutogeneratedId() > currentMaxId) {
                currentMaxId = oldDirection.getAutogeneratedId();
            }
        }

        for (DirectionSubscriptionDBModel newDirection : newDirections) {
            newDirection.setAutogeneratedId(++currentMaxId);
        }
    }

    /**
     * Uses the same replace-and-merge pattern as the directions, without id generation. Each new
     * ticket with a matching ticket id copies the old row's ticket and search data, then its price
     * info, before the table is flushed and refilled.
     */
    public final void updateAllTicketSubscriptions(List<TicketSubscriptionDBData> ticketsList) throws DatabaseException {
        List<TicketSubscriptionDBData> oldTickets = ticketsModel.getAll();

        for (TicketSubscriptionDBData oldTicket : oldTickets) {
            for (TicketSubscriptionDBData newTicket : ticketsList) {
                if (oldTicket.getTicketId().equals(newTicket.getTicketId())) {
                    newTicket.copyTicketAndSearchData(oldTicket);
                    newTicket.updatePriceInfo(oldTicket);
                }
            }
        }
        ticketsModel.flush();
        ticketsModel.addAll(ticketsList);
    }

    /**
     * Wraps each API ticket in a database row tagged with the given currency and keeps the input
     * order; an empty input gives an empty list.
     */
    public final List<TicketSubscriptionDBData> convertToTicketSubscriptionsListV6(List<TicketSubscriptionApiModel> apiModels,
                                                                                  String currency) {
        List<TicketSubscriptionDBData> ticketsList = new ArrayList<>();
        for (TicketSubscriptionApiModel apiModel : apiModels) {
            ticketsList.add(new TicketSubscriptionDBData(apiModel, currency));
        }
        return ticketsList;
    }

    /**
     * Gates are written before airlines, so if the gates write throws, airlines are not updated.
     */
    public final synchronized void updateGatesAndAirlines(Map<String, GateData> gates, Map<String, AirlineData> airlines) throws DatabaseException {
        gatesModel.createOrUpdateAll(gates);
        airlinesModel.createOrUpdateAll(airlines);
    }

    /**
     * A new row is built with the current currency preference only when no row has this id. In
     * both cases the search params, their hash, the minimum price and the API data are then set
     * and saved, so an existing row's values for these are replaced.
     */
    public final DirectionSubscriptionDBModel updateOrCreateDirectionSubscription(ExtendedDirectionSubscriptionApiModel directionSubscription,
                                                                                  SearchParams currentSearchParams,
                                                                                  long price) throws DatabaseException {
        DirectionSubscriptionDBModel subscription = directionsModel.getDirectionById(directionSubscription.getId());
        if (subscription == null) {
            subscription = new DirectionSubscriptionDBModel(directionSubscription, appPreferences.getCurrency().get());
        }
        subscription.setParsedSearchParams(currentSearchParams);
        subscription.setSearchParamsHash(currentSearchParams.getHashString());
        subscription.setMinPriceAndDelta(price);
        subscription.setDirectionSubscriptionData(directionSubscription);
        directionsModel.createOrUpdate(subscription);
        return subscription;
    }

    /**
     * Goes through getDirectionBySearchParamsHash, so a lookup failure reads as not subscribed.
     * Calling one synchronized method from another is allowed because Java monitors are reentrant.
     */
    public synchronized boolean isSubscribedToDirection(final SearchParams searchParams) {
        return getDirectionBySearchParamsHash(searchParams.getHashString()) != null;
    }

    /**
     * Returns null rather than an empty map when the read fails, and logs the error through the
     * app's Log helper instead of Timber.
     */
    @Nullable
    public synchronized Map<String, AirlineData> getAirlines() {
        try {
            return airlinesModel.getAllMap();
        } catch (DatabaseException e) {
            Log.e("OLOLO", e.toString());
        }
        return null;
    }

    /**
     * Same failure behavior as getAirlines: a failed read logs the error and returns null.
     */
    @Nullable
    public synchronized Map<String, GateData> getGates() {
        try {
            return gatesModel.getAllMap();
        } catch (DatabaseException e) {
            Log.e("OLOLO", e.toString());
        }
        return null;
    }

    /**
     * Clears tickets, directions, airlines and gates in that order. An exception stops the
     * sequence, so the later tables keep their rows, and the exception is only printed.
     */
    public synchronized void flushDatabases() {
        try {
            ticketsModel.flush();
            directionsModel.flush();
            airlinesModel.flush();
            gatesModel.flush();
        } catch (DatabaseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is looked up as a direction id. Only the local row's new-price flag is cleared
     * and saved, and an unknown id does nothing.
     */
    public synchronized void resetNewPriceReceivedLocal(String hash) {
        try {
            DirectionSubscriptionDBModel direction = directionsModel.getDirectionById(hash);
            if (direction != null) {
                direction.setNewPriceReceived(false);
                directionsModel.createOrUpdate(direction);
            }
        } catch (DatabaseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the saved row, or null when the id is unknown or a read or save throws. After a
     * failed save the in-memory object may already carry the new flexibility, but it is not
     * returned.
     */
    public synchronized @Nullable DirectionSubscriptionDBModel updateDirectionSubscriptionFlexibility(@NonNull String id, int flexibility) {
        try {
            DirectionSubscriptionDBModel direction = directionsModel.getDirectionById(id);
            if (direction != null) {
                direction.setFlexibility(flexibility);
                directionsModel.createOrUpdate(direction);

                return direction;
            }
        } catch (DatabaseException e) {
            e.printStackTrace();
        }

        return null;
    }
}
