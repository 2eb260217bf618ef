/*
 * Supplies PresentationSupportContactsProvider objects for a Dagger graph from three dependencies:
 * the support contacts interactor, the feedback email composer and a string provider. get()
 * resolves each stored provider once per call and forwards the values to newInstance, which
 * invokes the constructor. As a result every get() call returns a new object.
 */
package ru.cyvatix.screen.supportcontacts;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.support_contacts.SupportContactsInteractor;

public final class PresentationSupportContactsProvider_Factory implements Factory<PresentationSupportContactsProvider> {
	/**
	 * The contacts interactor provider is resolved first in get(). It becomes the first
	 * constructor argument.
	 */
	public final Provider<SupportContactsInteractor> contactsInteractorProvider;

	public final Provider<FeedbackEmailComposer> mailComposerProvider;

	public final Provider<StringProvider> stringProvider;

	public PresentationSupportContactsProvider_Factory(Provider<SupportContactsInteractor> contactsInteractorProvider, Provider<FeedbackEmailComposer> mailComposerProvider, Provider<StringProvider> stringProvider) {
		this.contactsInteractorProvider = contactsInteractorProvider;
		this.mailComposerProvider = mailComposerProvider;
		this.stringProvider = stringProvider;
	}

	@Override
	public PresentationSupportContactsProvider get() {
		// A failure in any provider propagates straight out of get(), and no partially built
		// object is returned.
		return newInstance(contactsInteractorProvider.get(), mailComposerProvider.get(), stringProvider.get());
	}

	public static PresentationSupportContactsProvider_Factory create(Provider<SupportContactsInteractor> contactsInteractorProvider, Provider<FeedbackEmailComposer> mailComposerProvider, Provider<StringProvider> stringProvider) {
		return new PresentationSupportContactsProvider_Factory(contactsInteractorProvider, mailComposerProvider, stringProvider);
	}

	/**
	 * Arguments are forwarded to the constructor unchanged and in this order. A change to that
	 * constructor's signature needs the same change here, in get() and in create().
	 */
	public static PresentationSupportContactsProvider newInstance(SupportContactsInteractor contactsInteractor, FeedbackEmailComposer mailComposer, StringProvider stringProvider) {
		return new PresentationSupportContactsProvider(contactsInteractor, mailComposer, stringProvider);
	}
}
