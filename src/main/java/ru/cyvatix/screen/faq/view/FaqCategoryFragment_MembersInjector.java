/*
 * Fills the faqRepository field of an already constructed FaqCategoryFragment. injectMembers
 * fetches a repository from the stored provider and delegates to the static injectFaqRepository,
 * which writes the field directly. The field must therefore be reachable from this package, and it
 * stays unset until injectMembers is called on the fragment.
 */
package ru.cyvatix.screen.faq.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.repositories.faq.FaqRepository;

public final class FaqCategoryFragment_MembersInjector implements MembersInjector<FaqCategoryFragment> {
  public final Provider<FaqRepository> faqRepositoryProvider;

  public FaqCategoryFragment_MembersInjector(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  public static MembersInjector<FaqCategoryFragment> create(
      Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqCategoryFragment_MembersInjector(faqRepositoryProvider);
  }

  @Override
  public void injectMembers(FaqCategoryFragment instance) {
    injectFaqRepository(instance, faqRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.cyvatix.screen.faq.view.FaqCategoryFragment.faqRepository")
  public static void injectFaqRepository(FaqCategoryFragment instance,
      FaqRepository faqRepository) {
    instance.faqRepository = faqRepository;
  }
}
