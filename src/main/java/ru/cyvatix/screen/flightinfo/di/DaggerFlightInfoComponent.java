/*
 * Assembles the flight info screen's two presenters from services on an AppComponent plus a
 * FlightInfoModule. The Builder must receive both before build(), which fails otherwise; the
 * component keeps them and creates objects on demand. flightInfoPresenter and
 * flightInfoPresenterNew both call getFlightInfoInteractor, which makes a new FlightInfoInteractor
 * from the app's planes service and repository each time. Because of that, the two presenters
 * never share an interactor.
 */
package ru.cyvatix.screen.flightinfo.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.flightinfo.FlightInfoInteractor;
import ru.cyvatix.screen.flightinfo.FlightInfoPresenter;
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoPresenterNew;

public final class DaggerFlightInfoComponent implements FlightInfoComponent {
    public final AppComponent appComponent;

    public final FlightInfoComponent.FlightInfoModule flightInfoModule;

    private DaggerFlightInfoComponent(FlightInfoComponent.FlightInfoModule flightInfoModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.flightInfoModule = flightInfoModule;
    }

    public static FlightInfoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public FlightInfoPresenter flightInfoPresenter() {
        return new FlightInfoPresenter(getFlightInfoInteractor(), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public FlightInfoPresenterNew flightInfoPresenterNew() {
        // The module's own provides method builds this presenter; the static helper throws if that
        // method returns null.
        return FlightInfoComponent_FlightInfoModule_ProvideFligntInfoPresenterNewFactory.provideFligntInfoPresenterNew(flightInfoModule, getFlightInfoInteractor());
    }

    public final FlightInfoInteractor getFlightInfoInteractor() {
        // A null planesService or planesRepository from the AppComponent throws
        // NullPointerException here. Such a component therefore fails on the first presenter
        // request rather than at build time.
        return new FlightInfoInteractor(Preconditions.checkNotNull(appComponent.planesService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.planesRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder implements FlightInfoComponent.Builder {
        public AppComponent appComponent;

        public FlightInfoComponent.FlightInfoModule flightInfoModule;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder flightInfoModule(FlightInfoComponent.FlightInfoModule flightInfoModule) {
            this.flightInfoModule = Preconditions.checkNotNull(flightInfoModule);
            return this;
        }

        @Override
        public FlightInfoComponent build() {
            // Throws IllegalStateException naming the missing type when appComponent or
            // flightInfoModule was never set; the setters have already rejected explicit nulls.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(flightInfoModule, FlightInfoComponent.FlightInfoModule.class);
            return new DaggerFlightInfoComponent(flightInfoModule, appComponent);
        }
    }
}
