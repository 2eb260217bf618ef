/*
 * Builds the city list for one country from two sources: server prices, turned into items by the
 * composer, and top cities from the places repository. getCountryModel zips both Singles and
 * merges the results into a CountryModel, with server items first and duplicates dropped. A failed
 * price request is logged and replaced by an empty list, so the merge still runs on local cities
 * alone. A failure in the local source is not caught here and fails the zipped Single.
 */
package ru.cyvatix.screen.airportselector.country_selector;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.cyvatix.api.min_prices.CountrySelectorRepository;
import ru.cyvatix.api.min_prices.object.CountryLatestPricesResponse;
import ru.cyvatix.api.min_prices.object.Price;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.airportselector.country_selector.model.CountryItem;
import ru.cyvatix.screen.airportselector.country_selector.model.CountryModel;
import ru.cyvatix.screen.common.repository.PlacesRepository;

import timber.log.Timber;

public class CountrySelectorInteractor {
	public CountrySelectorRepository countrySelectorRepository;
	public PlacesRepository placesRepository;
	public CountrySelectorAdapterComposer composer;
	public SearchParamsStorage searchParamsStorage;

	@Inject
	public CountrySelectorInteractor(CountrySelectorRepository countrySelectorRepository,
										PlacesRepository placesRepository, CountrySelectorAdapterComposer composer,
										SearchParamsStorage searchParamsStorage) {
		this.countrySelectorRepository = countrySelectorRepository;
		this.placesRepository = placesRepository;
		this.composer = composer;
		this.searchParamsStorage = searchParamsStorage;
	}

	public Single<CountryModel> getCountryModel(String countryCode) {
		return Single.zip(loadCountryLatestPrices(countryCode),
				getCountryTop20Cities(countryCode),
				this::mergeServerAndLocalCities);
	}

	public final Single<List<CountryItem>> loadCountryLatestPrices(String countryCode) {
		// Search parameters are read from storage under the search-form source and sent along with
		// the country code in the price request.
		return countrySelectorRepository.getCountryLatestPricesResponse(countryCode,
				searchParamsStorage.getSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource(), false))
				.map(CountryLatestPricesResponse::getPrices)
				.map(this::toCountryItems)
				.doOnError(Timber::e)
				.onErrorReturn(e -> Collections.emptyList());
	}

	public final Single<List<CountryItem>> getCountryTop20Cities(String countryCode) {
		return placesRepository.getTopCitiesForCountry(countryCode)
				.map(composer::composeFromAutocompleteCountryItems);
	}

	public final List<CountryItem> toCountryItems(List<Price> prices) {
		return composer.composeCountryItems(prices);
	}

	/**
	 * LinkedHashSet keeps insertion order and drops any local item equal to a server item under
	 * CountryItem equality. The second model argument is the server list size minus one: 3 server
	 * items give 2, and an empty server list gives -1.
	 */
	public final CountryModel mergeServerAndLocalCities(List<CountryItem> serverCountryItems, List<CountryItem> localCountryItems) {
		Set<CountryItem> mergedCountryItems = new LinkedHashSet<>(serverCountryItems);
		mergedCountryItems.addAll(localCountryItems);
		return new CountryModel(new ArrayList<>(mergedCountryItems), serverCountryItems.size() - 1);
	}
}
