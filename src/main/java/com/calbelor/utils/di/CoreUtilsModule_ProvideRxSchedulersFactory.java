/*
 * Supplies the RxSchedulers binding with no inputs. get calls the static method, which asks the
 * module for provideRxSchedulers and checks that the result is not null.
 */
package com.calbelor.utils.di;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreUtilsModule_ProvideRxSchedulersFactory implements Factory<RxSchedulers> {
  public final CoreUtilsModule module;

  public CoreUtilsModule_ProvideRxSchedulersFactory(CoreUtilsModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    // No dependency is fetched, and the module is asked again on every call.
    return provideRxSchedulers(module);
  }

  public static CoreUtilsModule_ProvideRxSchedulersFactory create(CoreUtilsModule module) {
    return new CoreUtilsModule_ProvideRxSchedulersFactory(module);
  }

  public static RxSchedulers provideRxSchedulers(CoreUtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
