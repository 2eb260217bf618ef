/*
 * Builds everything a BuyIssueFragment needs from a parent AppComponent and injects it. The
 * Factory rejects a null AppComponent and wraps it. inject then creates a new BuyReviewInteractor,
 * backed by its own new BuyReviewRepository and CalendarRepository, and a new
 * FeedbackSubjectComposer. The email composer comes straight from the AppComponent. Nothing is
 * cached here, so each injection constructs new instances of these locally built objects.
 */
package ru.cyvatix.screen.buyissue.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.review.BuyReviewRepository;
import ru.cyvatix.repositories.review.CalendarRepository;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;
import ru.cyvatix.screen.buyissue.BuyIssueFragment;
import ru.cyvatix.screen.buyissue.BuyIssueFragment_MembersInjector;
import ru.cyvatix.utils.email.FeedbackSubjectComposer;

public final class DaggerBuyIssueComponent implements BuyIssueComponent {
  public final AppComponent appComponent;

  private DaggerBuyIssueComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static BuyIssueComponent.Factory factory() {
    return new Factory();
  }

  public final BuyReviewRepository getBuyReviewRepository() {
    // Every AppComponent getter is wrapped in checkNotNull. A null from the parent therefore fails
    // at this point with a NullPointerException carrying this message, not later inside the
    // repository.
    return new BuyReviewRepository(Preconditions.checkNotNull(appComponent.afterBuyService(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CalendarRepository getCalendarRepository() {
    return new CalendarRepository(Preconditions.checkNotNull(appComponent.contentResolver(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BuyReviewInteractor getBuyReviewInteractor() {
    // Arguments follow the BuyReviewInteractor constructor order: application, preferences,
    // bookings repository, the two repositories built just above, device data provider,
    // subscriptions handler, places, search data and search params repositories.
    return new BuyReviewInteractor(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), getBuyReviewRepository(), getCalendarRepository(), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FeedbackSubjectComposer getFeedbackSubjectComposer() {
    // deviceDataProvider is requested again rather than reused from the interactor's call. Whether
    // both receive one object is decided by the AppComponent.
    return new FeedbackSubjectComposer(Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(BuyIssueFragment buyIssueFragment) {
    injectBuyIssueFragment(buyIssueFragment);
  }

  /**
   * Calls the injector's static setters with values built here instead of providers. It returns
   * the same fragment it was given.
   */
  public final BuyIssueFragment injectBuyIssueFragment(BuyIssueFragment instance) {
    BuyIssueFragment_MembersInjector.injectInteractor(instance, getBuyReviewInteractor());
    BuyIssueFragment_MembersInjector.injectEmailComposer(instance, Preconditions.checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"));
    BuyIssueFragment_MembersInjector.injectSubjectComposer(instance, getFeedbackSubjectComposer());
    return instance;
  }

  public static final class Factory implements BuyIssueComponent.Factory {
    private Factory() {}

    @Override
    public BuyIssueComponent create(AppComponent appComponent) {
      // Checking at creation makes a missing parent fail immediately rather than on the first
      // inject.
      Preconditions.checkNotNull(appComponent);
      return new DaggerBuyIssueComponent(appComponent);
    }
  }
}
