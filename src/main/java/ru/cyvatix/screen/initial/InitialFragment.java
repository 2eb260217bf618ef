/*
 * Runs the app's startup work from a retained fragment. onCreate fills the @Inject fields through
 * the initial component and then calls init, which must come after injection because every step
 * reads those fields. init links tokens, installs the security provider, runs initAdditionalData
 * once per instance behind the initialized flag, notifies the listener and counts a launch.
 * initAdditionalData starts background jobs on RxJava's io scheduler and logs their errors through
 * Timber. It splits the work by build type, and SDK builds skip the user-facing group.
 */
package ru.cyvatix.screen.initial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.security.ProviderInstaller;
import com.ixdelia.utils.BuildInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Pair;

import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.api.places.PlacesService;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.locale.LocaleUtil;
import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.launch_features.presetdata.PresetDataInterface;
import ru.cyvatix.launch_features.presetdata.PresetDataStore;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.iatasfetcher.IatasFetcherRepository;
import ru.cyvatix.repositories.partners.PartnersInfoRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.initial.di.DaggerInitialComponent;
import ru.cyvatix.screen.profile.ProfileDataUpdater;
import ru.cyvatix.statistics.network.AmplitudeTracker;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.AppLaunchTracker;

import timber.log.Timber;

public class InitialFragment extends Fragment {

    @Inject
    public HistoryRepository historyRepository;
    @Inject
    public PersistentCacheInvalidator persistentCacheInvalidator;
    @Inject
    public PlanesRepository planesRepository;
    @Inject
    public TokenRelationsInteractor tokenRelationsInteractor;
    @Inject
    public PlacesRepository placesRepository;
    @Inject
    public AppBuildInfo appBuildInfo;
    @Inject
    public AutofillRepository autofillRepository;
    @Inject
    public GateScriptsRepository gateScriptsRepository;
    @Inject
    public MobileInfoApi.Service mobileInfoService;
    @Inject
    public RegionProvider regionProvider;
    @Inject
    public AmplitudeTracker amplitudeTracker;
    @Inject
    public CurrencyRatesRepository currencyRatesRepository;
    @Inject
    public ProfileDataUpdater profileDataUpdater;
    @Inject
    public PlacesService placesService;
    @Inject
    public UserIdentificationPrefs userIdentificationPrefs;
    @Inject
    public PlaneImageCacher planeImageCacher;
    @Inject
    public StatsPrefsRepository statsPrefsRepository;
    @Inject
    public PartnersInfoRepository partnersInfoRepository;
    @Inject
    public AirlinesInfoRepository airlinesInfoRepository;
    @Inject
    public AppPreferences appPreferences;
    @Inject
    public TicketSubscriptionsRepository subscriptionsRepository;
    @Inject
    public GtmManager gtmManager;

    /**
     * Set through setListener, and init only calls it if it is non-null at that moment, so a
     * listener attached after init has run is never notified.
     */
    public AppInitializationListener listener;
    /**
     * Guards initAdditionalData so that a repeated init on the same instance does not restart the
     * background jobs; the listener call and the launch count still repeat.
     */
    public boolean initialized = false;
    /**
     * Filled in initAdditionalData and read later by initPresetData and the first-launch goal
     * push, so both see the same value.
     */
    public boolean isFirstLaunch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so onCreate, and with it init, is not
        // rerun when the activity is recreated.
        setRetainInstance(true);

        // Injection has to come before init; otherwise the first field read in init would throw a
        // NullPointerException.
        inject();
        init();
    }

    public void setListener(AppInitializationListener listener) {
        this.listener = listener;
    }

    public final void inject() {
        DaggerInitialComponent.factory().create(AppComponent.Companion.get()).inject(this);
    }

    public final void init() {
        tokenRelationsInteractor.makeTokenRelations();
        updateAndroidSecurityProvider();

        if (!initialized) {
            initAdditionalData();
            initialized = true;
        }

        if (listener != null) {
            listener.onApplicationInitialized();
        }

        // Runs on every init call, not only the first, because it sits outside the initialized
        // check.
        statsPrefsRepository.incrementAppLaunchesCount();
    }

    public final void updateAndroidSecurityProvider() {
        // installIfNeeded can throw when Google Play services are missing or need repair; any
        // exception is logged and startup carries on without the updated provider.
        try {
            ProviderInstaller.installIfNeeded(getContext());
        } catch (Exception e) {
            Timber.e(e, "SecurityException. Google Play Services not available.");
        }
    }

    public final void initAdditionalData() {
        final FragmentActivity activity = getActivity();

        // Determined before the preset data is read, which only applies on the first launch
        isFirstLaunch = AppLaunchTracker.INSTANCE.isFirstLaunch();

        updatePlacesDatabase();

        // SDK builds skip the profile, preset data, GeoIP, autofill, airline, partner, plane and
        // history updates; gate scripts, currency rates and the nearest IATA fetch run for every
        // app type.
        if (appBuildInfo.getAppType() != BuildInfo.AppType.SDK) {
            profileDataUpdater.actualizeData();
            initPlaneImageCacher();
            initPresetData(activity);
            requestGeoIpRegion();
            updateAutofillGates();
            airlinesInfoRepository.startUpdateAirlinesTask();
            partnersInfoRepository.startUpdatePartnersTask();
            planesRepository.startUpdatePlanesCache();
            updateLocalHistory();
        }

        gateScriptsRepository.startUpdateGateScripts();
        updateCurrencyRates();

        // The nearest IATA lookup starts only when the activity reports a connection; otherwise it
        // is skipped for this launch.
        if (AndroidUtils.isOnline(activity)) {
            IatasFetcherRepository.fetchNearestIata();
        }

        if (isFirstLaunch) gtmManager.pushGeneralGoal("first_launch_splash");
    }

    @SuppressLint("CheckResult")
    public final void updatePlacesDatabase() {
        // The CheckResult suppression covers the Disposable that subscribe returns and that is
        // discarded here; the planes database is invalidated only after the places update
        // completes without error.
        placesRepository.startPlacesUpdatingProcess()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> persistentCacheInvalidator.invalidatePlanesDB(), Timber::e);
    }

    @SuppressLint("CheckResult")
    public final void updateCurrencyRates() {
        // With no observeOn, the rates reach the repository on the thread the source emits on,
        // which is the io scheduler unless the service switches threads.
        mobileInfoService.loadCurrencyRates(LocaleUtil.INSTANCE.getServerSupportedLocale())
                .subscribeOn(Schedulers.io())
                .subscribe(currencyRatesRepository::updateCurrencyRates, Timber::e);
    }

    @SuppressLint("CheckResult")
    public final void requestGeoIpRegion() {
        // observeOn moves the result to the main thread before the country code is sent as the
        // "Device GeoIP Country" user property.
        regionProvider.requestGeoIpRegion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countryCode -> amplitudeTracker.trackUserProperty(new Pair<>("Device GeoIP Country", countryCode)), Timber::e);
    }

    public final void updateAutofillGates() {
        autofillRepository.updateAutofillGates();
    }

    public final void updateLocalHistory() {
        // Completion needs no action, so the empty lambda exists only to let errors reach Timber.
        historyRepository.updateLocalHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {}, Timber::e);
    }

    public final void initPlaneImageCacher() {
        planeImageCacher.loadAndCacheImage();
    }

    public final void initPresetData(Activity activity) {
        PresetDataStore presetDataStore = new PresetDataStore(activity.getIntent());
        // Preset values from the launching intent apply only on the first launch; later launches
        // leave the stored currency and search IATAs unchanged even if the intent carries data.
        if (isFirstLaunch && presetDataStore.hasValidPresetData()) {
            PresetDataInterface presetData = presetDataStore.getPresetData();
            if (presetData != null) {
                setUpSearchFormParams(presetData.getOrigin(), presetData.getDestination());
                setUpCurrency(presetData.getCurrency());
            }
        }
    }

    public final void setUpCurrency(@Nullable String currencyCode) {
        // A null code keeps whatever currency the preferences already hold.
        if (currencyCode != null) {
            appPreferences.getCurrency().set(currencyCode);
        }
    }

    public final void setUpSearchFormParams(@Nullable String origin, @Nullable String destination) {
        // Both ends are required, so an origin with a null destination saves nothing.
        if (origin != null && destination != null) {
            IatasFetcherRepository.saveIatas(origin, destination);
        }
    }

    /**
     * Called from init after its synchronous steps, so jobs started on other schedulers may still
     * be running when it fires.
     */
    public interface AppInitializationListener {

        void onApplicationInitialized();
    }
}
