/*
 * Supplies TicketDetailsScheduleMapper objects to Dagger. The get method asks the currency
 * converter provider and then the price formatter provider for one value each and passes them, in
 * that order, to newInstance, which calls the mapper's constructor. The create method wraps two
 * providers into a factory, while newInstance skips providers entirely.
 */
package ru.cyvatix.screen.ticketdetails.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.search.CurrencyPriceConverter;
import ru.cyvatix.search.PriceFormatter;

public final class TicketDetailsScheduleMapper_Factory implements Factory<TicketDetailsScheduleMapper> {
  public final Provider<CurrencyPriceConverter> currencyPriceConverterProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public TicketDetailsScheduleMapper_Factory(
      Provider<CurrencyPriceConverter> currencyPriceConverterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.currencyPriceConverterProvider = currencyPriceConverterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public TicketDetailsScheduleMapper get() {
    // The converter comes first and the formatter second, matching the constructor. The two types
    // differ, so swapping them fails to compile rather than misbehaving at runtime.
    return newInstance(currencyPriceConverterProvider.get(), priceFormatterProvider.get());
  }

  public static TicketDetailsScheduleMapper_Factory create(
      Provider<CurrencyPriceConverter> currencyPriceConverterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new TicketDetailsScheduleMapper_Factory(currencyPriceConverterProvider, priceFormatterProvider);
  }

  public static TicketDetailsScheduleMapper newInstance(
      CurrencyPriceConverter currencyPriceConverter, PriceFormatter priceFormatter) {
    return new TicketDetailsScheduleMapper(currencyPriceConverter, priceFormatter);
  }
}
