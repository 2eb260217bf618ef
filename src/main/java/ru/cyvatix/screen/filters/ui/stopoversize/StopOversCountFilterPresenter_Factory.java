/*
 * Supplies StopOversCountFilterPresenter instances through Dagger's Factory interface. get() takes
 * a view from the stored provider on each call and passes it to newInstance, which calls the
 * one-argument constructor.
 */
package ru.cyvatix.screen.filters.ui.stopoversize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopOversCountFilterPresenter_Factory implements Factory<StopOversCountFilterPresenter> {
    public final Provider<StopOversCountFilterView> viewProvider;

    public StopOversCountFilterPresenter_Factory(Provider<StopOversCountFilterView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public StopOversCountFilterPresenter get() {
        // A new presenter is built on every call; which view instance it receives depends on the
        // provider.
        return newInstance(viewProvider.get());
    }

    public static StopOversCountFilterPresenter_Factory create(Provider<StopOversCountFilterView> viewProvider) {
        return new StopOversCountFilterPresenter_Factory(viewProvider);
    }

    public static StopOversCountFilterPresenter newInstance(StopOversCountFilterView view) {
        return new StopOversCountFilterPresenter(view);
    }
}
