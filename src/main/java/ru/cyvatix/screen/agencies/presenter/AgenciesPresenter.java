/*
 * Drives the agencies screen. On attach the presenter registers on the Otto bus. It then asks the
 * interactor for either simple gate data or agencies grouped by gate, runs that on the io
 * scheduler and delivers the result or error to the view on the ui scheduler. Bus events for an
 * agency click and for the baggage checkbox feed the buy flow and a reload. The buy flow records
 * statistics, checks connectivity and proposal freshness, then either opens the native
 * assisted-booking screen with an airport map or saves buy info and opens the purchase browser.
 * Calls to setDataSourceId or setFilterOnlyWithBaggage after attachView do not reload by
 * themselves.
 */
package ru.cyvatix.screen.agencies.presenter;

import cyvatix.flights.booking.assisted.model.AssistedBookingType;

import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import ru.cyvatix.BusProvider;
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.search.object.AirportData;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.otto_events.ticket.AgencyItemClickedEvent;
import ru.cyvatix.otto_events.ticket.AgencyOnlyWithBaggageCheckedEvent;
import ru.cyvatix.repositories.buy.BuyInfo;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.router.AgenciesRouter;
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics;
import ru.cyvatix.screen.agencies.view.AgenciesView;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.extentions.AssistedBookingExtensionsKt;

import timber.log.Timber;

public class AgenciesPresenter extends BasePresenter<AgenciesView> {

	public final AgenciesStatistics statistics;
	public final AgenciesInteractor agenciesInteractor;
	public final AgenciesRouter agenciesRouter;
	public final DeviceDataProvider deviceDataProvider;

	public final RxSchedulers rxSchedulers;
	public final BusProvider eventBus;
	public final AssistedBookingTypeProvider assistedBookingTypeProvider;
	public final UserIdentificationPrefs userIdentificationPrefs;
	public final SearchDataRepository searchDataRepository;

	@Inject
	public AgenciesPresenter(AgenciesInteractor agenciesInteractor,
							 AgenciesRouter agenciesRouter,
							 DeviceDataProvider deviceDataProvider,
							 RxSchedulers rxSchedulers,
							 AgenciesStatistics statistics,
							 BusProvider eventBus,
							 AssistedBookingTypeProvider assistedBookingTypeProvider,
							 UserIdentificationPrefs userIdentificationPrefs,
							 SearchDataRepository searchDataRepository) {
		this.agenciesInteractor = agenciesInteractor;
		this.agenciesRouter = agenciesRouter;
		this.deviceDataProvider = deviceDataProvider;
		this.rxSchedulers = rxSchedulers;
		this.statistics = statistics;
		this.eventBus = eventBus;
		this.assistedBookingTypeProvider = assistedBookingTypeProvider;
		this.userIdentificationPrefs = userIdentificationPrefs;
		this.searchDataRepository = searchDataRepository;
		// Runs once per presenter instance, at construction, not on every attachView.
		statistics.sendTicketDealsOpen();
	}

	public void setDataSourceId(@Nullable String dataSourceId) {

		// A null id never reaches the interactor; the view is shown an error instead.
		if (dataSourceId != null) {
			agenciesInteractor.setDataSourceId(dataSourceId);
		} else {
			getView().showUnknownBuyError(new IllegalArgumentException("Proposal id is null"));
		}
	}

	public void setFilterOnlyWithBaggage(boolean filterOnlyWithBaggage) {
		agenciesInteractor.setFilterOnlyWithBaggage(filterOnlyWithBaggage);
	}

	@Override
	public void attachView(AgenciesView view) {
		super.attachView(view);
		// Registered here and unregistered in detachView, so the @Subscribe handlers below only
		// fire between attach and detach.
		eventBus.register(this);
		// The interactor decides the mode. In simple mode the toolbar is hidden and only the flat
		// gate list is loaded.
		if (agenciesInteractor.needToUseSimpleAgencies()) {
			view.hideToolbar();
			loadSimpleGateData();
		} else {
			loadGroupedByGateData();
		}
	}

	public final void loadGroupedByGateData() {
		// The subscription is handed to the base presenter's manageSubscription. Any error is both
		// shown as a buy error and logged.
		manageSubscription(agenciesInteractor.loadAgencies()
				.subscribeOn(rxSchedulers.io())
				.observeOn(rxSchedulers.ui())
				.subscribe(model -> getView().setUpGroupedByGateData(model),
						throwable -> {
							getView().showUnknownBuyError(throwable);
							Timber.e(throwable);
						}));
	}

	public final void loadSimpleGateData() {
		manageSubscription(agenciesInteractor.loadSimpleGateData()
				.subscribeOn(rxSchedulers.io())
				.observeOn(rxSchedulers.ui())
				.subscribe(gates -> getView().setUpSimpleData(gates),
						throwable -> {
							getView().showUnknownBuyError(throwable);
							Timber.e(throwable);
						}));
	}

	@Override
	public void detachView(boolean isPauseAction) {
		eventBus.unregister(this);
		super.detachView(isPauseAction);
	}

	@Subscribe
	public void onAgencyClickedEvent(AgencyItemClickedEvent event) {
		// Forwards the event's gate key, terms key and both position indexes unchanged to the
		// shared buy path.
		onBuyButtonClicked(event.getGateKey(), event.getTermsKey(), event.getIndexInAgencies(), event.getItemInAgencyRow());
	}

	@Subscribe
	public void onAgencyOnlyWithBaggageCheckedEvent(AgencyOnlyWithBaggageCheckedEvent event) {
		agenciesInteractor.setFilterOnlyWithBaggage(event.isChecked());
		// Always reloads the grouped data, even if the screen was opened in simple mode.
		loadGroupedByGateData();
	}

	public void onUpdateSearchClicked() {
		// If the search date has passed, the user is sent back to the search form rather than
		// re-searching.
		if (agenciesInteractor.isCurrentSearchDatePassed()) {
			getView().showTicketDatePassedToast();
			agenciesRouter.returnToSearchForm((agenciesInteractor.getSearchFormPageType()));
		} else {
			agenciesInteractor.startSearch();
			agenciesRouter.openSearchingScreen();
		}
	}

	public final void onBuyButtonClicked(String gateKey, String termsKey, int indexInAgencies, int itemInAgencyRow) {
		// Stats params are filled before any check, so even attempts that end in the no-internet
		// or outdated branches have them set.
		statistics.fillBuyStatisticsPersistentData(agenciesInteractor.generateBoughtTicketStatsParams(
				gateKey, termsKey, indexInAgencies, itemInAgencyRow));

		if (!deviceDataProvider.isInternetAvailable()) {
			getView().showNoInternetToast();
			statistics.sendNoConnection();
		} else if (!agenciesInteractor.isProposalActual()) {
			statistics.sendTicketOutdated();
			getView().showTicketOutdatedDialog();
		} else {
			GateData gate = agenciesInteractor.gate(gateKey);
			AssistedBookingType assistedBookingType = assistedBookingTypeProvider.typeOf(gate);

			// Only the NativeAssisted type goes to the assisted screen. Every other type falls
			// through to the browser purchase below.
			if (assistedBookingType instanceof AssistedBookingType.NativeAssisted) {
				SearchData searchData = searchDataRepository.getSearchData();

				// airport code -> airport in the assisted booking format
				Map assistedBookingAirportMap = new HashMap<>();
				// Without search data the airport map stays empty but is still passed on; each
				// AirportData is converted with toAssistedBookingAirport.
				if (searchData != null) {
					for (Map.Entry<String, AirportData> entry : searchData.getAirports().entrySet()) {
						assistedBookingAirportMap.put(entry.getKey(), AssistedBookingExtensionsKt.toAssistedBookingAirport(entry.getValue()));
					}
				}

				BuyInfo info = agenciesInteractor.createBuyInfo(gateKey, termsKey);

				agenciesRouter.openAssistedScreen(agenciesInteractor.searchId(),
						agenciesInteractor.proposalId(gateKey, termsKey),
						info.getUnifiedPrice(),
						info.getPrice(),
						info.getCurrency(),
						info.getPassengersCount(),
						info.getHost(),
						info.getSource(),
						userIdentificationPrefs.getMarker(),
						info.getProposalSign(),
						info.getGateKey(),
						info.getTermsKey(),
						info.getUrl(),
						gate.getLabel(),
						assistedBookingAirportMap,
						(AssistedBookingType.NativeAssisted) assistedBookingType,
						gate.getAssistedApiVersion()
				);
			} else {
				startBuyingProcess(gate, termsKey);
			}
		}
	}

	/**
	 * Uses gate.getId() as the gate key for the buy info and saves that info before opening the
	 * browser with the gate label.
	 */
	public final void startBuyingProcess(GateData gate, String termsKey) {
		BuyInfo buyInfo = agenciesInteractor.createBuyInfo(gate.getId(), termsKey);
		agenciesInteractor.saveBuyInfo(buyInfo);
		agenciesRouter.openPurchaseBrowser(gate.getLabel());
	}

}
