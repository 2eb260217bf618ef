/*
 * Builds a dependency-injection component for the location picker that turns an outside
 * LocationPickerFeatureDependencies object into one shared LocationPickerPresenter. The static
 * factory() returns a Factory whose create null-checks the dependencies and constructs the
 * component, and the constructor wires all providers at once. Two small provider classes read the
 * initial data and the result emitter from the dependencies on demand and reject null. The
 * presenter provider is wrapped so that every presenter() call on one component returns the same
 * instance.
 */
package com.calbelor.feature.locationpicker;

import com.ixdelia.maps.model.LatLng;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.SingleEmitter;

import javax.inject.Provider;

public final class DaggerLocationPickerFeatureComponent implements LocationPickerFeatureComponent {

    public Provider<LocationPickerInitialData> initialDataProvider;
    public Provider<SingleEmitter<LatLng>> resultEmitterProvider;
    public Provider<LocationPickerPresenter> locationPickerPresenterProvider;

    private DaggerLocationPickerFeatureComponent(LocationPickerFeatureDependencies deps) {
        initialize(deps);
    }

    public static LocationPickerFeatureComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters: both dependency providers must be assigned before the presenter factory is
     * created from them. Nothing is read from deps yet; its methods are first called when the
     * presenter is first requested.
     */
    private void initialize(final LocationPickerFeatureDependencies deps) {
        this.initialDataProvider = new com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData(deps);
        this.resultEmitterProvider = new com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter(deps);
        this.locationPickerPresenterProvider =
                DoubleCheck.provider(LocationPickerPresenter_Factory.create(initialDataProvider, resultEmitterProvider));
    }

    @Override
    public LocationPickerPresenter presenter() {
        // The first call builds the presenter and caches it in the DoubleCheck wrapper, and later
        // calls on this component return that same instance.
        return locationPickerPresenterProvider.get();
    }

    public static class com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData
            implements Provider<LocationPickerInitialData> {

        public final LocationPickerFeatureDependencies locationPickerFeatureDependencies;

        public com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData(LocationPickerFeatureDependencies locationPickerFeatureDependencies) {
            this.locationPickerFeatureDependencies = locationPickerFeatureDependencies;
        }

        @Override
        public LocationPickerInitialData get() {
            // Asks the dependencies object on every call and throws NullPointerException with this
            // message if it returns null.
            return Preconditions.checkNotNull(locationPickerFeatureDependencies.initialData(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter
            implements Provider<SingleEmitter<LatLng>> {

        public final LocationPickerFeatureDependencies locationPickerFeatureDependencies;

        public com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter(LocationPickerFeatureDependencies locationPickerFeatureDependencies) {
            this.locationPickerFeatureDependencies = locationPickerFeatureDependencies;
        }

        @Override
        public SingleEmitter<LatLng> get() {
            // Same null rule as the initial-data provider, so the presenter is never handed a null
            // emitter.
            return Preconditions.checkNotNull(locationPickerFeatureDependencies.resultEmitter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Factory implements LocationPickerFeatureComponent.Factory {

        private Factory() {}

        @Override
        public LocationPickerFeatureComponent create(LocationPickerFeatureDependencies deps) {
            // A null dependencies object fails here with NullPointerException instead of later,
            // inside a provider, when the presenter is first requested.
            Preconditions.checkNotNull(deps);
            return new DaggerLocationPickerFeatureComponent(deps);
        }
    }
}
