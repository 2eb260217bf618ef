/*
 * Builds HotelGroupPresenter instances for the hotel group screen from a HotelGroupDependencies
 * object and an InitialData value. Factory.create rejects null for either argument and wraps both
 * in a component. Each presenter() call then asks the dependencies object for every collaborator
 * again and constructs a new presenter, so nothing is cached between calls.
 */
package com.calbelor.ui.screen.search.map.hotelgroup;

import dagger.internal.Preconditions;

public final class DaggerHotelGroupComponent
        implements HotelGroupComponent {

    /**
     * Queried again on every presenter() call; if any of its getters returns null, presenter()
     * throws instead of building a presenter.
     */
    public final HotelGroupDependencies hotelGroupDependencies;
    public final HotelGroupComponent.InitialData initialData;

    /**
     * Reachable only through Factory.create, which has already null-checked both arguments.
     */
    private DaggerHotelGroupComponent(HotelGroupDependencies hotelGroupDependencies, HotelGroupComponent.InitialData initialData) {
        this.hotelGroupDependencies = hotelGroupDependencies;
        this.initialData = initialData;
    }

    public static HotelGroupComponent.Factory factory() {
        return new Factory();
    }

    @Override
    public HotelGroupPresenter presenter() {

        // Getters run in argument order, and the first null result throws NullPointerException
        // with the message shown before any presenter exists. initialData is passed unchecked
        // because create refused null for it.
        return new HotelGroupPresenter(
                Preconditions.checkNotNull(hotelGroupDependencies.getSearchAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getBuildInfo(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getFavoritesRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getSearchRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getFiltersRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getSearchParams(), "Cannot return null from a non-@Nullable component method"),
                initialData,
                Preconditions.checkNotNull(hotelGroupDependencies.getProfilePreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getRouter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getRxSchedulers(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getAppAnalyticsData(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hotelGroupDependencies.getFavoritesAnalytics(), "Cannot return null from a non-@Nullable component method")
        );

    }

    public static final class Factory implements HotelGroupComponent.Factory {

        private Factory() {
        }

        @Override
        public HotelGroupComponent create(InitialData initialData, HotelGroupDependencies hotelGroupDependencies) {
            // initialData is checked first, so when both arguments are null the
            // NullPointerException comes from this line.
            Preconditions.checkNotNull(initialData);
            Preconditions.checkNotNull(hotelGroupDependencies);
            // Argument order here is the reverse of create's parameter list, because the
            // constructor takes the dependencies first.
            return new DaggerHotelGroupComponent(
                    hotelGroupDependencies,
                    initialData);
        }
    }
}
