/*
 * Keeps the current search's data, the filtered and sorted proposal list, the sorting type and the
 * favourite flags, and publishes search data and filter results through BehaviorRelays, so late
 * subscribers get the last value. setSearchData stores and emits the raw data. A filter result set
 * through setFiltersResultAndApplySort is sorted with the SortFactory comparator for the current
 * type and only then emitted, and that step also stops the search performance traces. Favourite
 * changes, whether from a single sign or from a subscription list, are written to both the full
 * and the filtered proposals and mirrored by pinning or unpinning the Favorite badge. resetData
 * clears the state between searches.
 */
package ru.cyvatix.repositories.searching;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.performance.PerformanceMetric;
import cyvatix.common.performance.PerformanceTracker;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.ixdelia.utils.BuildInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter;
import ru.cyvatix.api.subscriptions.objects.SubscriptionsApiModel;
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel;
import ru.cyvatix.core.search.object.Badge;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.Terms;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.filters.domain.filtering.FiltersResult;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.sort.SortFactory;
import ru.cyvatix.utils.AppBuildInfo;

@Singleton
public class SearchDataRepository {

    public final AppPreferences appPreferences;
    public final SearchParamsRepository searchParamsRepository;
    public final AppBuildInfo appBuildInfo;
    public final BadgesInteractor badgesInteractor;
    public final PerformanceTracker performanceTracker;
    public final SortFactory sortFactory;
    /**
     * resetData does not replace this relay, so its subscribers and its last emitted value survive
     * a reset.
     */
    public BehaviorRelay<FiltersResult> filtersResultStream = BehaviorRelay.create();
    /**
     * resetData replaces this relay, so anyone holding the relay from an earlier observeSearchData
     * call stops getting data and must call it again.
     */
    public BehaviorRelay<SearchData> searchDataStream = BehaviorRelay.create();
    /**
     * Null until setSearchData and again after resetData. The lookup and favourite methods return
     * early while it is null, but removeHiddenGatesFromProposals and recalculateBestPrice
     * dereference it and need it set.
     */
    public SearchData searchData;
    @Nullable
    public FiltersResult filtersResult;
    public SortFactory.Type currentSortingType;

    @Inject
    public SearchDataRepository(AppPreferences appPreferences,
                                SearchParamsRepository searchParamsRepository,
                                AppBuildInfo appBuildInfo,
                                BadgesInteractor badgesInteractor,
                                PerformanceTracker performanceTracker,
                                SortFactory sortFactory) {
        this.appPreferences = appPreferences;
        this.searchParamsRepository = searchParamsRepository;
        this.appBuildInfo = appBuildInfo;
        // Must stay after the appBuildInfo assignment, because defaultSortingType reads that
        // field.
        currentSortingType = defaultSortingType();
        this.badgesInteractor = badgesInteractor;
        this.performanceTracker = performanceTracker;
        this.sortFactory = sortFactory;
    }

    @NonNull
    public Observable<SearchData> observeSearchData() {
        return searchDataStream;
    }

    @Nullable
    public SearchData getSearchData() {
        return searchData;
    }

    public boolean isComplexSearch() {
        return searchData != null && searchData.isComplexSearch();
    }

    public void setSearchData(@NonNull SearchData searchData) {
        this.searchData = searchData;
        // The field is stored before the emission, so a subscriber that calls getSearchData during
        // the emission sees the new value.
        searchDataStream.accept(searchData);
    }

    public void resetData() {
        filtersResult = null;
        // A fresh relay holds no value, so new subscribers do not receive the previous search's
        // data.
        searchDataStream = BehaviorRelay.create();
        searchData = null;
        // Sorting goes back to the build-type default, not to the user's last choice.
        currentSortingType = defaultSortingType();
    }

    @Nullable
    public Proposal getProposalByHash(String proposalHash) {
        // The sign is matched case-insensitively and the first match wins; null if no data is
        // loaded or nothing matches.
        if (searchData == null) return null;
        List<Proposal> proposals = searchData.getProposals();
        for (Proposal proposal : proposals) {
            if (proposal.getSign().equalsIgnoreCase(proposalHash)) {
                return proposal;
            }
        }
        return null;
    }

    @Nullable
    public Proposal getProposalByMailHash(String proposalHash) {
        // Only the text before the first underscore is compared, e.g. "abc_2" becomes "abc".
        // proposalHash must not be null, since it is split before the data check.
        proposalHash = proposalHash.split("_")[0];
        if (searchData == null) return null;
        List<Proposal> proposals = searchData.getProposals();
        for (Proposal proposal : proposals) {
            if (proposal.getProposalHashFromMail().equalsIgnoreCase(proposalHash)) {
                return proposal;
            }
        }
        return null;
    }

    /**
     * Builds a new list of the given proposals, in their order, keeping only those that still have
     * terms after every gate marked hidden in searchData's gate info is dropped. Entries are
     * removed through the maps the proposals return, and each proposal's best price is
     * recalculated.
     */
    public List<Proposal> removeHiddenGatesFromProposals(List<Proposal> proposals) {
        final List<Proposal> proposalsToReturn = new ArrayList<>();
        final Map<String, GateData> gateData = searchData.getGatesInfo();

        for (Proposal proposal : proposals) {
            final Map<String, LinkedHashMap<String, Terms>> terms = proposal.getTerms();
            final Iterator<Map.Entry<String, LinkedHashMap<String, Terms>>> iterator = terms.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, LinkedHashMap<String, Terms>> entry = iterator.next();
                // Every gate key in a proposal's terms must have an entry in gatesInfo, otherwise
                // gate is null here.
                final GateData gate = gateData.get(entry.getKey());

                if (gate.isHidden()) {
                    iterator.remove();
                }
            }
            // Runs before the emptiness check, so a proposal left with no terms gets
            // Long.MAX_VALUE as its best price even though it is dropped.
            recalculateBestPrice(proposal);

            if (!terms.isEmpty()) {
                proposalsToReturn.add(proposal);
            }
        }

        return proposalsToReturn;
    }

    @NotNull
    public SortFactory.Type defaultSortingType() {
        // SDK builds sort by price by default; every other app type sorts by badge.
        return (appBuildInfo.getAppType() == BuildInfo.AppType.SDK) ? SortFactory.Type.ByPrice.INSTANCE : SortFactory.Type.ByBadge.INSTANCE;
    }

    /**
     * Takes the lowest unified price over every category of every gate. For example, gate A with
     * 5000 and 12000 and gate B with 4800 gives 4800. With no terms the result stays
     * Long.MAX_VALUE.
     */
    public final void recalculateBestPrice(Proposal proposal) {
        long newBestPrice = Long.MAX_VALUE;

        Map<String, LinkedHashMap<String, Terms>> terms = proposal.getTerms();
        for (String gate : terms.keySet()) {
            final Map<String, Terms> gateTerms = terms.get(gate);

            for (String category : gateTerms.keySet()) {
                final long unifiedPrice = gateTerms.get(category).getUnifiedPrice();
                newBestPrice = Math.min(newBestPrice, unifiedPrice);
            }
        }

        proposal.setBestPrice(newBestPrice);
        proposal.setTotalPriceWithFilters(newBestPrice);

        // The search-wide minimum can only go down here: a minimum of 5000 and a new best of 4800
        // gives 4800, while 5200 leaves it at 5000.
        if (searchData.getMinPrice() > newBestPrice) {
            searchData.setMinPrice(newBestPrice);
        }
    }

    public void applySortAndFilters() {
        // Only re-sorts and re-emits the stored filter result; nothing is filtered here.
        sortFilteredProposals();
    }

    @Nullable
    public FiltersResult getFiltersResult() {
        return filtersResult;
    }

    /**
     * Stores the result without sorting or emitting, so observers of filtersResultStream see
     * nothing until a sort runs.
     */
    public void setFiltersResult(@NonNull FiltersResult filtersResult) {
        this.filtersResult = filtersResult;
    }

    public void setFiltersResultAndApplySort(@NonNull FiltersResult filtersResult) {
        setFiltersResult(filtersResult);
        applySortAndFilters();
    }

    @NonNull
    public Observable<FiltersResult> observeFiltersResult() {
        return filtersResultStream;
    }

    @NonNull
    public List<Proposal> getFilteredProposals() {
        // Returns an empty list instead of null before any filter result exists.
        return filtersResult == null ? Collections.emptyList() : filtersResult.getProposals();
    }

    /**
     * Same case-insensitive first-match search as getProposalByHash, but over the filtered and
     * sorted list.
     */
    public Proposal getFilteredProposalByHash(String proposalHash) {
        if (filtersResult == null) return null;
        List<Proposal> filteredProposals = filtersResult.getProposals();
        for (Proposal proposal : filteredProposals) {
            if (proposal.getSign().equalsIgnoreCase(proposalHash)) {
                return proposal;
            }
        }
        return null;
    }

    /**
     * Mail-hash lookup over the filtered list: as in getProposalByMailHash, only the part before
     * the first underscore is compared and the hash must not be null.
     */
    public Proposal getFilteredProposalByMailHash(String proposalHash) {
        proposalHash = proposalHash.split("_")[0];

        if (filtersResult == null) return null;
        List<Proposal> filteredProposals = filtersResult.getProposals();
        for (Proposal proposal : filteredProposals) {
            if (proposal.getProposalHashFromMail().equalsIgnoreCase(proposalHash)) {
                return proposal;
            }
        }
        return null;
    }

    /**
     * Changes the type only; the current list keeps its old order until applySortAndFilters runs.
     */
    public void setSortingType(SortFactory.Type sortingType) {
        this.currentSortingType = sortingType;
    }

    public void setAndApplySortingType(SortFactory.Type sortingType) {
        setSortingType(sortingType);
        applySortAndFilters();
    }

    public SortFactory.Type getSortingType() {
        return currentSortingType;
    }

    public final void sortFilteredProposals() {
        if (filtersResult == null) return;
        // sortedWith returns a new, stable-sorted list, so proposals that compare equal keep their
        // filtered order. The comparator also depends on whether the search is complex.
        List<Proposal> sortedProposals = CollectionsKt.sortedWith(filtersResult.getProposals(),
                sortFactory.comparator(currentSortingType, isComplexSearch()));
        // The copy keeps the soft-filtered flag and replaces only the proposal list.
        filtersResult = filtersResult.copy(sortedProposals, filtersResult.isSoftFiltered());
        filtersResultStream.accept(filtersResult);
        // Both traces are stopped on every sort, including re-sorts after a sorting type change.
        performanceTracker.stopTracing(PerformanceMetric.SEARCH_TIME);
        performanceTracker.stopTracing(PerformanceMetric.SEARCH_DATA_PROCESSING);
    }

    public void markSubscribedProposals(SubscriptionsApiModel subscriptionsModel) {
        // Does nothing unless search data, subscriptions and a filter result are all present.
        if (searchData == null || subscriptionsModel == null || filtersResult == null) return;

        SearchParams searchParams = searchParamsRepository.getSearchParams();
        final List<TicketSubscriptionApiModel> searchRelatedSubscriptions = new ArrayList<>();
        String currency = appPreferences.getCurrency().get();
        for (TicketSubscriptionApiModel ticketSubscription : subscriptionsModel.getTicketSubscriptions()) {
            // Each subscription is turned into search params using the user's current currency,
            // then matched to this search by hash string.
            SearchParams subscriptionSearchParams = SubscriptionApiConverter.INSTANCE.getSearchParams(ticketSubscription, currency);
            if (isSearchParamsEquals(searchParams, subscriptionSearchParams)) {
                searchRelatedSubscriptions.add(ticketSubscription);
            }
        }

        // Clear only when search related subscriptions are provided.
        if (!searchRelatedSubscriptions.isEmpty()) {
            clearAllProposalsFavouriteFlags();
        }

        for (TicketSubscriptionApiModel ticketSubscription : searchRelatedSubscriptions) {
            // This id comes from the subscription's saved proposal and passengers, while
            // updateProposalIsInFavoriteFlagUntilFirst builds ids for live proposals from the
            // current search's passengers. Both sides must produce the same id for a match.
            String proposalId = ticketSubscription.getGeneratedProposal().generateId(ticketSubscription.getPassengers());

            updateProposalIsInFavoriteFlagUntilFirst(searchData.getProposals(), proposalId, searchParams);
            // Both lists are searched so the flag is set wherever the proposal appears; only the
            // first id match in each list is marked.
            updateProposalIsInFavoriteFlagUntilFirst(filtersResult.getProposals(), proposalId, searchParams);
        }
    }

    public void setProposalIsInFavouritesFlag(String proposalSign) {
        setProposalIsInFavouritesFlag(proposalSign, true);
    }

    public void removeProposalIsInFavouritesFlag(String proposalSign) {
        setProposalIsInFavouritesFlag(proposalSign, false);
    }

    public void setProposalFavorite(final Proposal proposal, final boolean isInFavorite) {
        // The Favorite badge is pinned or unpinned to mirror the flag.
        proposal.setInFavorites(isInFavorite);
        if (isInFavorite) {
            badgesInteractor.pinBadge(Badge.Favorite.INSTANCE, proposal, null);
        } else {
            badgesInteractor.unpinBadge(Badge.Favorite.INSTANCE, proposal);
        }
    }

    /**
     * Updates the first proposal with this exact, case-sensitive sign in the filtered list and
     * then in the full list. Does nothing if the sign, the search data or the filter result is
     * null.
     */
    public final void setProposalIsInFavouritesFlag(String proposalSign, boolean isInFavorite) {
        if (searchData == null || proposalSign == null || filtersResult == null) return;

        List<Proposal> proposals = filtersResult.getProposals();
        setProposalIsInFavoritesFlags(proposals, proposalSign, isInFavorite, true);

        proposals = searchData.getProposals();
        setProposalIsInFavoritesFlags(proposals, proposalSign, isInFavorite, true);
    }

    /**
     * With untilFirst false, every proposal with the given sign is updated, not just the first.
     */
    public final void setProposalIsInFavoritesFlags(List<Proposal> proposals,
                                                    String proposalSign,
                                                    boolean isInFavorite,
                                                    boolean untilFirst) {
        for (Proposal proposal : proposals) {
            if (!proposal.getSign().equals(proposalSign)) continue;

            setProposalFavorite(proposal, isInFavorite);

            if (untilFirst) {
                break;
            }
        }
    }

    /**
     * Only ever sets the flag to true; clearing is done by clearAllProposalsFavouriteFlags.
     */
    public final void updateProposalIsInFavoriteFlagUntilFirst(List<Proposal> proposals, final String generatedId, SearchParams searchParams) {
        for (Proposal proposal : proposals) {
            String proposalId = proposal.generateId(searchParams.getPassengers());
            if (proposalId.equals(generatedId)) {
                setProposalFavorite(proposal, true);
                break;
            }
        }
    }

    public final boolean isSearchParamsEquals(SearchParams searchParams1, SearchParams searchParams2) {
        // Two searches count as equal when their hash strings match; both params must be non-null.
        return searchParams1.getHashString().equals(searchParams2.getHashString());
    }

    /**
     * Needs search data to run, but clears the filtered list only when a filter result exists.
     */
    public void clearAllProposalsFavouriteFlags() {
        if (searchData == null) return;

        clearFavouriteFlags(searchData.getProposals());

        if (filtersResult != null) {
            clearFavouriteFlags(filtersResult.getProposals());
        }
    }

    public final void clearFavouriteFlags(List<Proposal> proposals) {
        // Every proposal is also unpinned from the Favorite badge, even one that was not a
        // favourite.
        for (Proposal proposal : proposals) {
            setProposalFavorite(proposal, false);
        }
    }
}
