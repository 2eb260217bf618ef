/*
 * Supplies BookingConfirmInitialData to the dependency graph by asking the BookingConfirmModule it
 * wraps; each get calls the module's provideBookingConfirmData again rather than keeping a result.
 */
package com.calbelor.ui.screen.hotel.confirmation;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory implements Factory<BookingConfirmInitialData> {
  private final BookingConfirmComponent.BookingConfirmModule module;

  public BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory(BookingConfirmComponent.BookingConfirmModule module) {
    this.module = module;
  }

  @Override
  public BookingConfirmInitialData get() {
    return provideBookingConfirmData(module);
  }

  public static BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory create(BookingConfirmComponent.BookingConfirmModule module) {
    return new BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory(module);
  }

  public static BookingConfirmInitialData provideBookingConfirmData(BookingConfirmComponent.BookingConfirmModule instance) {
    // A null from the module throws a NullPointerException with this message instead of handing
    // null on to whatever asked for the data.
    return Preconditions.checkNotNull(instance.provideBookingConfirmData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
