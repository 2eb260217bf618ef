/*
 * Supplies the dates picker type from one DatesPickerModule instance. Both get() and the static
 * provideType call the module's provideType, and the non-null check stops a null type from being
 * injected.
 */
package com.calbelor.ui.screen.searchform.nested.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatesPickerComponent_DatesPickerModule_ProvideTypeFactory implements Factory<DatesPickerType> {
  public final DatesPickerComponent.DatesPickerModule module;

  public DatesPickerComponent_DatesPickerModule_ProvideTypeFactory(DatesPickerComponent.DatesPickerModule module) {
    this.module = module;
  }

  @Override
  public DatesPickerType get() {
    return provideType(module);
  }

  public static DatesPickerComponent_DatesPickerModule_ProvideTypeFactory create(DatesPickerComponent.DatesPickerModule module) {
    return new DatesPickerComponent_DatesPickerModule_ProvideTypeFactory(module);
  }

  public static DatesPickerType provideType(DatesPickerComponent.DatesPickerModule instance) {
    // On a null result, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
