package ru.cyvatix.ui.appwidget;

import javax.inject.Inject;

import io.reactivex.Single;
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.screen.common.repository.PlacesRepository;

/**
 * The best prices widget's settings, its origin city and whether it shows direct flights only,
 * as the settings and profile screens change them; a change reloads the widget.
 */
public class WidgetSettingsRepository {

    public final BestPricesManager bestPricesManager;
    public final PlacesRepository placesRepository;

    @Inject
    public WidgetSettingsRepository(BestPricesManager bestPricesManager, PlacesRepository placesRepository) {
        this.bestPricesManager = bestPricesManager;
        this.placesRepository = placesRepository;
    }

    /**
     * IATA code of the widget's origin city.
     */
    public String getWidgetOrigin() {
        return bestPricesManager.getOrigin();
    }

    public void setWidgetOrigin(String cityIata) {
        // Saved before the clear, so anything the clear and redraw start already reads the new
        // origin.
        bestPricesManager.saveOrigin(cityIata);
        bestPricesManager.clearDataAndUpdateWidgets();
    }

    public boolean getWidgetDirectState() {
        return bestPricesManager.isDirect();
    }

    public void setWidgetDirectState(boolean isDirect) {
        // Saved before the clear for the same reason as the origin: the reload must see the new
        // flag.
        bestPricesManager.setDirect(isDirect);
        bestPricesManager.clearDataAndUpdateWidgets();
    }

    /**
     * The widget's origin city as a place.
     */
    public Single<PlaceAutocompleteItem> getWidgetOriginIata() {
        // Looks up the city for the stored code; it reflects the origin at the time of the call.
        return placesRepository.getCityForIata(getWidgetOrigin());
    }
}
