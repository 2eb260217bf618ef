/*
 * Builds the ticket bottom-sheet object graph. A caller gets the Factory through factory() and
 * passes init data, init params and a Dependencies object to create, which returns a component
 * whose getPresenter yields the presenter. The constructor runs initialize, which chains providers
 * together. Two adapter classes forward repository lookups to Dependencies, and the two init
 * values are wrapped as constant providers. The interactor and presenter providers are memoized,
 * so one component hands out one presenter backed by one interactor.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet;

import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;

public final class DaggerAssistedTicketBottomSheetComponent implements AssistedTicketBottomSheetComponent {
  public Provider<PlanesRepository> getPlanesRepositoryProvider;

  public Provider<AsRemoteConfigRepository> getRemoteConfigRepositoryProvider;

  public Provider<AssistedBookingInitData> assistedBookingInitDataProvider;

  public Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  /**
   * The first get builds the interactor and reads both repositories from Dependencies at that
   * moment. Every later get returns that same instance.
   */
  public Provider<AssistedTicketBottomSheetInteractor> assistedTicketBottomSheetInteractorProvider;

  public Provider<AssistedTicketBottomSheetPresenter> assistedTicketBottomSheetPresenterProvider;

  private DaggerAssistedTicketBottomSheetComponent(Dependencies dependencies,
      AssistedBookingInitData assistedBookingInitDataParam,
      AssistedBookingInitParams assistedBookingInitParamsParam) {

    // Every provider field is assigned during construction, so the component is fully wired before
    // create returns it.
    initialize(dependencies, assistedBookingInitDataParam, assistedBookingInitParamsParam);
  }

  public static AssistedTicketBottomSheetComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final Dependencies dependencies,
      final AssistedBookingInitData assistedBookingInitDataParam,
      final AssistedBookingInitParams assistedBookingInitParamsParam) {
    // The repository adapters are assigned first because the interactor factory below captures
    // these field values when it is created. Moving these lines after it would hand it null
    // providers.
    this.getPlanesRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_ticketinfo_bottomsheet_AssistedTicketBottomSheetComponent_Dependencies_getPlanesRepository(dependencies);
    this.getRemoteConfigRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_ticketinfo_bottomsheet_AssistedTicketBottomSheetComponent_Dependencies_getRemoteConfigRepository(dependencies);
    // InstanceFactory returns the exact object it was given on every get. Nulls were already
    // rejected in Factory.create.
    this.assistedBookingInitDataProvider = InstanceFactory.create(assistedBookingInitDataParam);
    this.assistedBookingInitParamsProvider = InstanceFactory.create(assistedBookingInitParamsParam);
    this.assistedTicketBottomSheetInteractorProvider = DoubleCheck.provider(AssistedTicketBottomSheetInteractor_Factory.create(getPlanesRepositoryProvider, getRemoteConfigRepositoryProvider, assistedBookingInitDataProvider, assistedBookingInitParamsProvider));
    // This line needs the interactor provider from the line above, so the two steps cannot swap.
    this.assistedTicketBottomSheetPresenterProvider = DoubleCheck.provider(AssistedTicketBottomSheetPresenter_Factory.create(assistedTicketBottomSheetInteractorProvider));
  }

  @Override
  public AssistedTicketBottomSheetPresenter getPresenter() {
    // Because of the DoubleCheck wrapping, repeated calls return the same presenter for the life
    // of this component.
    return assistedTicketBottomSheetPresenterProvider.get();
  }

  public static class ru_cyvatix_screen_assistedbooking_firststep_ticketinfo_bottomsheet_AssistedTicketBottomSheetComponent_Dependencies_getRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_ticketinfo_bottomsheet_AssistedTicketBottomSheetComponent_Dependencies_getRemoteConfigRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AsRemoteConfigRepository get() {
      // Each call goes straight to Dependencies with no caching. If that method returns null, a
      // NullPointerException with this message is thrown.
      return Preconditions.checkNotNull(dependencies.getRemoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_firststep_ticketinfo_bottomsheet_AssistedTicketBottomSheetComponent_Dependencies_getPlanesRepository implements Provider<PlanesRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_ticketinfo_bottomsheet_AssistedTicketBottomSheetComponent_Dependencies_getPlanesRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PlanesRepository get() {
      // This is the same pass-through and null check as the remote config adapter, applied to the
      // planes repository.
      return Preconditions.checkNotNull(dependencies.getPlanesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Factory implements AssistedTicketBottomSheetComponent.Factory {
    /**
     * The constructor is private, so the only way to get a Factory is the static factory() method.
     */
    private Factory() {
    }

    @Override
    public AssistedTicketBottomSheetComponent create(AssistedBookingInitData data,
        AssistedBookingInitParams initParams, Dependencies dependencies) {
      // A null argument fails here with NullPointerException rather than later, when a provider
      // first runs.
      Preconditions.checkNotNull(data);
      Preconditions.checkNotNull(initParams);
      Preconditions.checkNotNull(dependencies);
      // create takes data, initParams, dependencies, but the constructor expects dependencies
      // first, so the arguments are reordered here.
      return new DaggerAssistedTicketBottomSheetComponent(dependencies, data, initParams);
    }
  }
}
