/*
 * Builds a TicketSharingInteractor for Dagger. The constructor or create stores the two providers,
 * and each get() call pulls one TicketUrlGenerator and one UrlShortener from them and hands both
 * to newInstance, which calls the interactor's constructor directly.
 */
package ru.cyvatix.screen.ticketdetails.interactor;

import com.ixdelia.core.shortener.UrlShortener;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.url_generator.TicketUrlGenerator;

public final class TicketSharingInteractor_Factory implements Factory<TicketSharingInteractor> {
  public final Provider<TicketUrlGenerator> ticketUrlGeneratorProvider;

  public final Provider<UrlShortener> urlShortenerProvider;

  public TicketSharingInteractor_Factory(Provider<TicketUrlGenerator> ticketUrlGeneratorProvider,
      Provider<UrlShortener> urlShortenerProvider) {
    this.ticketUrlGeneratorProvider = ticketUrlGeneratorProvider;
    this.urlShortenerProvider = urlShortenerProvider;
  }

  @Override
  public TicketSharingInteractor get() {
    // Both providers are asked again on every call and the factory keeps no interactor. Whether
    // the generator and shortener are new or shared depends only on how those providers are bound.
    return newInstance(ticketUrlGeneratorProvider.get(), urlShortenerProvider.get());
  }

  public static TicketSharingInteractor_Factory create(
      Provider<TicketUrlGenerator> ticketUrlGeneratorProvider,
      Provider<UrlShortener> urlShortenerProvider) {
    return new TicketSharingInteractor_Factory(ticketUrlGeneratorProvider, urlShortenerProvider);
  }

  public static TicketSharingInteractor newInstance(TicketUrlGenerator ticketUrlGenerator,
      UrlShortener urlShortener) {
    return new TicketSharingInteractor(ticketUrlGenerator, urlShortener);
  }
}
