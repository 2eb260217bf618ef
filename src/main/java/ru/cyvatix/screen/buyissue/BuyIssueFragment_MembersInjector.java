/*
 * Sets a BuyIssueFragment's interactor, feedback email composer and feedback subject composer.
 * injectMembers pulls one value from each of the three providers, in that order, and passes each
 * to a static setter that assigns the fragment's field directly. The setters work without an
 * injector instance. DaggerBuyIssueComponent uses them that way, with objects it builds itself
 * instead of providers.
 */
package ru.cyvatix.screen.buyissue;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;
import ru.cyvatix.utils.email.FeedbackSubjectComposer;

/**
 * A {@link MembersInjector} implementation for {@link BuyIssueFragment}.
 */
public final class BuyIssueFragment_MembersInjector implements MembersInjector<BuyIssueFragment> {
  public final Provider<BuyReviewInteractor> interactorProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public final Provider<FeedbackSubjectComposer> subjectComposerProvider;

  public BuyIssueFragment_MembersInjector(Provider<BuyReviewInteractor> interactorProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<FeedbackSubjectComposer> subjectComposerProvider) {
    this.interactorProvider = interactorProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.subjectComposerProvider = subjectComposerProvider;
  }

  /**
   * Equivalent to the constructor. The providers are kept and are not queried here.
   */
  public static MembersInjector<BuyIssueFragment> create(
      Provider<BuyReviewInteractor> interactorProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<FeedbackSubjectComposer> subjectComposerProvider) {
    return new BuyIssueFragment_MembersInjector(interactorProvider, emailComposerProvider, subjectComposerProvider);
  }

  @Override
  public void injectMembers(BuyIssueFragment instance) {
    injectInteractor(instance, interactorProvider.get());
    injectEmailComposer(instance, emailComposerProvider.get());
    injectSubjectComposer(instance, subjectComposerProvider.get());
  }

  @InjectedFieldSignature("ru.cyvatix.screen.buyissue.BuyIssueFragment.interactor")
  public static void injectInteractor(BuyIssueFragment instance, BuyReviewInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.buyissue.BuyIssueFragment.emailComposer")
  public static void injectEmailComposer(BuyIssueFragment instance,
      FeedbackEmailComposer emailComposer) {
    instance.emailComposer = emailComposer;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.buyissue.BuyIssueFragment.subjectComposer")
  public static void injectSubjectComposer(BuyIssueFragment instance,
      FeedbackSubjectComposer subjectComposer) {
    instance.subjectComposer = subjectComposer;
  }
}
