/*
 * Builds a GatesPresenter from five services supplied by a GatesDependencies object.
 * Factory.create rejects a null dependencies object and calls the private constructor, which runs
 * initialize. initialize wraps each GatesDependencies accessor in a small adapter Provider, then
 * combines the adapters through GatesPresenter_Factory inside DoubleCheck, so presenter() returns
 * one cached instance for the life of the component. The adapters call their accessor only when
 * their get() runs, and they turn a null result into a NullPointerException.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGatesComponent implements GatesComponent {
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<DeveloperPreferences> developerPreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Holds the DoubleCheck wrapper: the first get() builds the presenter and every later get()
   * returns that same object.
   */
  public Provider<GatesPresenter> gatesPresenterProvider;

  /**
   * Only Factory.create calls this, and it has already null-checked gatesDependencies.
   */
  private DaggerGatesComponent(GatesDependencies gatesDependencies) {

    initialize(gatesDependencies);
  }

  public static GatesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The five adapter fields must be assigned before the last statement, because
   * GatesPresenter_Factory.create receives their current values; moving that statement up would
   * pass it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final GatesDependencies gatesDependencies) {
    this.searchRepositoryProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository(gatesDependencies);
    this.deviceInfoProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo(gatesDependencies);
    this.developerPreferencesProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences(gatesDependencies);
    this.stringProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider(gatesDependencies);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers(gatesDependencies);
    // DoubleCheck caches the first result using locking, so concurrent first calls still produce a
    // single presenter.
    this.gatesPresenterProvider = DoubleCheck.provider(GatesPresenter_Factory.create(searchRepositoryProvider, deviceInfoProvider, developerPreferencesProvider, stringProvider, rxSchedulersProvider));
  }

  @Override
  public GatesPresenter presenter() {
    // The first call triggers presenter construction and any dependency lookups it needs; later
    // calls reuse the cached instance.
    return gatesPresenterProvider.get();
  }

  public static final class Factory implements GatesComponent.Factory {
    private Factory() {}

    @Override
    public GatesComponent create(GatesDependencies gatesDependencies) {
      // Failing here surfaces a missing dependencies object at creation rather than on the first
      // provider call.
      Preconditions.checkNotNull(gatesDependencies);
      return new DaggerGatesComponent(gatesDependencies);
    }
  }

  /**
   * Keeps only the dependencies reference and caches nothing, so each get() calls
   * developerPreferences() again.
   */
  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public DeveloperPreferences get() {
      // A null from the accessor throws NullPointerException with this message instead of passing
      // null on to the presenter.
      return Preconditions.checkNotNull(gatesDependencies.developerPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as the other adapters, for deviceInfo().
   */
  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(gatesDependencies.deviceInfo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for rxSchedulers().
   */
  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(gatesDependencies.rxSchedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for searchRepository().
   */
  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository implements Provider<SearchRepository> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(gatesDependencies.searchRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for stringProvider().
   */
  public static class com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider implements Provider<StringProvider> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(gatesDependencies.stringProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
