package ru.cyvatix.screen.searchform.simple.interactor;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import ru.cyvatix.api.min_prices.object.DatePrice;
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.repositories.minprices.MinPricesRepository;
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel;
import ru.cyvatix.utils.DateUtils;

/**
 * Loads the minimum prices of the form's route ahead of time, so the calendar can show them as
 * soon as it opens: the departure month of the outbound date and, for a return trip, the month of
 * the return date.
 */
public class MinPricesInteractor {

    public final MinPricesRepository repository;

    @Inject
    public MinPricesInteractor(MinPricesRepository repository) {
        this.repository = repository;
    }

    /**
     * Forgets the prices loaded for an earlier route or dates.
     */
    public void clearMinPricesCache() {
        repository.clearCache();
    }

    public Single<List<DatePrice>> preloadDepartPrices(SimpleSearchFormViewModel model) {
        Date month = dateOrToday(model.departDate);
        // The month shown is the departure date's, or today's when none is set.
        return repository.getDepartPricesForMonth(cityCode(model.departurePlace), cityCode(model.arrivalPlace), true, month, null);
    }

    public Single<List<DatePrice>> preloadReturnPrices(SimpleSearchFormViewModel model) {
        Date departDate = dateOrToday(model.departDate);
        // With no return date, the return calendar opens on the departure month.
        Date month = model.returnDate != null ? dateOrToday(model.returnDate) : departDate;
        return repository.getReturnPricesForMonth(cityCode(model.departurePlace), cityCode(model.arrivalPlace), false, departDate, month);
    }

    /**
     * A missing date means the current month's prices.
     */
    public final Date dateOrToday(@Nullable String serverDate) {
        return serverDate != null ? DateUtils.getDateFromServerFormat(serverDate) : new Date();
    }

    /**
     * Prices are kept per city, so an airport is looked up by its city's code.
     */
    public final String cityCode(PlaceAutocompleteItem place) {
        String cityCode = place.getCityCode();
        // A place without a city code is looked up by its own code.
        return cityCode != null ? cityCode : place.getCode();
    }
}
