/*
 * Dagger factory for the destination-history storage. It keeps the module plus providers for the
 * database and Rx schedulers, resolves both on each get() and passes them to the module method.
 * The static create and provide methods let callers build the factory or call the module directly
 * without constructing one.
 */
package com.calbelor.core.db.di;

import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreDatabaseModule_ProvideDestinationHistoryStorageFactory implements Factory<DestinationHistoryStorage> {
  public final CoreDatabaseModule module;

  public final Provider<CalbelorDatabase> databaseProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public CoreDatabaseModule_ProvideDestinationHistoryStorageFactory(CoreDatabaseModule module, Provider<CalbelorDatabase> databaseProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DestinationHistoryStorage get() {
    // Both providers are resolved on every call, in module parameter order. A scoped database
    // provider therefore yields the same database each time, while this factory itself keeps no
    // storage instance.
    return provideDestinationHistoryStorage(module, databaseProvider.get(), rxSchedulersProvider.get());
  }

  public static CoreDatabaseModule_ProvideDestinationHistoryStorageFactory create(CoreDatabaseModule module, Provider<CalbelorDatabase> databaseProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new CoreDatabaseModule_ProvideDestinationHistoryStorageFactory(module, databaseProvider, rxSchedulersProvider);
  }

  public static DestinationHistoryStorage provideDestinationHistoryStorage(CoreDatabaseModule instance, CalbelorDatabase database, RxSchedulers rxSchedulers) {
    // A null return from the module raises NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(instance.provideDestinationHistoryStorage(database, rxSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
