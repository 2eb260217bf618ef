/*
 * Fetches per-country latest prices from MinPricesService and keeps the first successful response
 * in memory. The first segment's origin and date anchor the request, and a second segment makes it
 * a round trip whose length in days is sent too. Once cached, that response is returned for any
 * later currency or search parameters.
 */
package ru.cyvatix.api.min_prices;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import ru.cyvatix.api.min_prices.object.CountryLatestPricesResponse;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.utils.DateUtils;

public class CountrySelectorRepository {

    public static final String PERIOD_TYPE_DAY = "day";
    public static final String PERIOD_TYPE_MONTH = "month";

    public final MinPricesService minPricesService;
    /**
     * Filled only by a successful load; it stays null after an error, so the next call goes to the
     * network again.
     */
    @Nullable
    public CountryLatestPricesResponse countryLatestPricesResponse;

    @Inject
    public CountrySelectorRepository(MinPricesService minPricesService) {
        this.minPricesService = minPricesService;
    }

    public Single<CountryLatestPricesResponse> getCountryLatestPricesResponse(String currency, SearchParams searchParams) {
        if (countryLatestPricesResponse != null) {
            return Single.just(countryLatestPricesResponse);
        }
        // Two calls made before the first load succeeds each start their own request, and
        // whichever succeeds last overwrites the cached field.
        return loadCountryLatestPrices(currency, searchParams)
                .doOnSuccess(response -> countryLatestPricesResponse = response);
    }

    private Single<CountryLatestPricesResponse> loadCountryLatestPrices(String currency, SearchParams searchParams) {
        List<Segment> segments = searchParams.getSegments();
        int tripDuration = getTripDuration(segments);
        // At least one segment is needed: with an empty list the one-way check passes, but get(0)
        // throws IndexOutOfBoundsException.
        Segment initialSegment = segments.get(0);
        return minPricesService.getCountryPrices(
                initialSegment.getOrigin(),
                currency,
                initialSegment.getDate(),
                PERIOD_TYPE_DAY,
                tripDuration,
                isOneWayTrip(segments),
                true,
                false
        );
    }

    private boolean isOneWayTrip(List<Segment> segments) {
        return segments.size() <= 1;
    }

    /**
     * With two or more segments the result is the day count between the first two dates, and later
     * segments are ignored; zero or one segment gives 0.
     */
    private int getTripDuration(List<Segment> segments) {
        return isOneWayTrip(segments)
                ? 0
                : DateUtils.getDaysBetween(segments.get(0).getDate(), segments.get(1).getDate());
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PeriodType {
    }
}
