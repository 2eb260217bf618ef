/*
 * Presenter for the airlines list: it loads airlines filtered by the current search text through
 * the interactor, shows them on the attached view, and turns click events from the event bus into
 * router actions. The search text is the only state it keeps. restoreState must run before
 * attachView for a restored text to drive the first load, because restoreState itself does not
 * reload. Bus registration lasts from attachView to detachView, so events posted outside that span
 * are not handled here.
 */
package ru.cyvatix.screen.airlines.presenter;

import android.os.Bundle;

import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.cyvatix.BusProvider;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.otto_events.information.AnimalsClickedEvent;
import ru.cyvatix.otto_events.information.BaggageClickedEvent;
import ru.cyvatix.otto_events.information.CheckInButtonClickedEvent;
import ru.cyvatix.otto_events.information.FeedbackClickedEvent;
import ru.cyvatix.otto_events.information.PhoneClickedEvent;
import ru.cyvatix.otto_events.information.SearchBarTextChangedEvent;
import ru.cyvatix.otto_events.information.SiteClickedEvent;
import ru.cyvatix.otto_events.information.TypoClickedEvent;
import ru.cyvatix.otto_events.information.WikiClickedEvent;
import ru.cyvatix.screen.airlines.interactor.AirlinesInteractor;
import ru.cyvatix.screen.airlines.model.AirlineViewModel;
import ru.cyvatix.screen.airlines.router.AirlinesRouter;
import ru.cyvatix.screen.airlines.view.AirlinesMvpView;
import ru.cyvatix.utils.data.BundleSavedState;

import timber.log.Timber;

public class AirlinesPresenter extends BasePresenter<AirlinesMvpView> {

    public final BusProvider eventBus;
    public AirlinesInteractor airlinesInteractor;
    public AirlinesRouter airlinesRouter;

    @Inject
    public AirlinesPresenter(AirlinesInteractor airlinesInteractor, AirlinesRouter airlinesRouter, BusProvider eventBus) {
        this.airlinesInteractor = airlinesInteractor;
        this.airlinesRouter = airlinesRouter;
        this.eventBus = eventBus;
    }

    /**
     * Empty text is the default for a new screen and also the fallback when the saved bundle lacks
     * the key.
     */
    public String actualSearchText = "";

    @Override
    public void attachView(AirlinesMvpView view) {
        super.attachView(view);
        eventBus.register(this);
        // Loads with whatever text restoreState left, or with the empty default.
        setData(actualSearchText);
    }

    public void restoreState(@NotNull BundleSavedState savedState) {
        actualSearchText = savedState.getSavedBundle().getString("extra_search_text", "");
    }

    public void onAirlineClicked(@NotNull AirlineViewModel airline) {
        airlinesRouter.showAirlineInfo(airline);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unregistering here pairs with the register call in attachView; Otto throws
        // IllegalArgumentException when an object that was never registered is unregistered.
        eventBus.unregister(this);
        super.detachView(retainInstance);
    }

    @Subscribe
    public void checkInClicked(CheckInButtonClickedEvent event) {
        // Check-in, site, baggage, animals and wiki events all open the browser with the event's
        // URL and name; only feedback, phone and typo events take other router paths.
        airlinesRouter.openBrowser(event.getUrl(), event.getName());
    }

    @Subscribe
    public void phoneClicked(PhoneClickedEvent event) {
        airlinesRouter.call(event.getPhone());
    }

    @Subscribe
    public void siteClicked(SiteClickedEvent event) {
        airlinesRouter.openBrowser(event.getUrl(), event.getName());
    }

    @Subscribe
    public void feedbackClicked(FeedbackClickedEvent event) {
        airlinesRouter.sendFeedback(event.getUrl(), event.getName());
    }

    @Subscribe
    public void baggageClicked(BaggageClickedEvent event) {
        airlinesRouter.openBrowser(event.getUrl(), event.getName());
    }

    @Subscribe
    public void animalsClicked(AnimalsClickedEvent event) {
        airlinesRouter.openBrowser(event.getUrl(), event.getName());
    }

    @Subscribe
    public void wikiClicked(WikiClickedEvent event) {
        airlinesRouter.openBrowser(event.getUrl(), event.getName());
    }

    @Subscribe
    public void typoClicked(TypoClickedEvent event) {
        // Only the name is passed on; the typo dialog receives no URL.
        airlinesRouter.showTypeDialog(event.getName());
    }

    @Subscribe
    public void searchTextChanged(SearchBarTextChangedEvent event) {
        // The text is stored before reloading so a later saveState records the latest query:
        // typing "aer" both filters the list and becomes what a saved state restores.
        actualSearchText = event.getNewText();
        setData(actualSearchText);
    }

    @Nullable
    public BundleSavedState saveState(@Nullable BundleSavedState savedState) {
        // A null state passes straight through with no bundle written, so callers get null back.
        if (savedState != null) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_search_text", actualSearchText);
            savedState.setSavedBundle(bundle);
        }
        return savedState;
    }

    public final void setData(String searchText) {
        // Every call starts a new query subscription and hands it to manageSubscription; errors
        // are logged with Timber rather than shown on the view.
        manageSubscription(airlinesInteractor.observe(searchText)
                .subscribe(airlineViewModelList -> getView().showAirlines(airlineViewModelList),
                        Timber::e
                ));
    }

}
