/*
 * Runs the documents screen. On attach it subscribes to the interactor's document stream, maps
 * each emitted list to adapter items on the io scheduler and passes them to the view on the main
 * thread, then registers on the Otto bus. Bus events for clicks, creation and removal go to the
 * router or interactor. A removal refreshes the list and reports the removed record to statistics.
 * Every subscription is handed to manageSubscription, and isStandAlone is read on each mapping as
 * well as by title.
 */
package ru.cyvatix.screen.documents.presenter

import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.DocumentClickedEvent
import ru.cyvatix.otto_events.FakeDocumentClickedEvent
import ru.cyvatix.otto_events.FakePassengerRemoveEvent
import ru.cyvatix.otto_events.NewDocumentCreateEvent
import ru.cyvatix.otto_events.PassengerCreatedEvent
import ru.cyvatix.otto_events.PassengerRemoveEvent
import ru.cyvatix.screen.documents.interactor.DocumentsInteractor
import ru.cyvatix.screen.documents.router.DocumentsRouter
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import ru.cyvatix.screen.documents.view.DocumentsItem
import ru.cyvatix.screen.documents.view.DocumentsMvpView
import ru.cyvatix.utils.Log
import timber.log.Timber

class DocumentsPresenter
@Inject constructor(
        private val interactor: DocumentsInteractor,
        private val statistics: DocumentsStatisticsInteractor,
        private val router: DocumentsRouter
) : BasePresenter<DocumentsMvpView>() {

    // Chooses the title and, when true, skips the not-authorized/not-registered header in
    // createAdapterData. Because it is read per emission, changing it affects later lists, not the
    // current one.
    var isStandAlone: Boolean = false

    override fun attachView(view: DocumentsMvpView) {
        super.attachView(view)
        updateData()
        BusProvider.getInstance().register(this)
    }

    override fun detachView(retainInstance: Boolean) {
        // Unregistering before the base detach stops bus handlers, which touch the view and
        // router, from firing while detaching.
        BusProvider.getInstance().unregister(this)
        super.detachView(retainInstance)
    }

    val title: Int
        get() = if (isStandAlone) R.string.documents else R.string.profile

    @Subscribe
    fun onDocumentClickedEvent(event: DocumentClickedEvent) {
        showDocumentDetails(event.passengerId)
    }

    @Subscribe
    fun onFakeDocumentClickedEvent(event: FakeDocumentClickedEvent) {
        // Passes -2 as the document id, unlike the router's default of -1 that createNewPassenger
        // relies on.
        router.showDocumentDetails(-2)
    }

    @Subscribe
    fun onPassengerRemoveEvent(event: PassengerRemoveEvent) {
        if (event.showAlert) {
            // With an alert, removal runs only when the dialog's listener is invoked; the lambda
            // captures the passengerId.
            router.showPassengerRemoveWarningDialog { removeDocument(event.passengerId) }
        } else {
            removeDocument(event.passengerId)
        }
    }

    @Subscribe
    fun onPassengerCreatedEvent(event: PassengerCreatedEvent) {
        updateData()
    }

    @Subscribe
    fun onNewDocumentCreateEvent(event: NewDocumentCreateEvent) {
        createNewPassenger()
    }

    @Subscribe
    fun onFakePassengerRemoveEvent(event: FakePassengerRemoveEvent) {
        // The fake document is dropped before re-subscribing, so the refreshed list is built after
        // the removal call returns.
        interactor.removeFakeDocument()
        updateData()
    }

    fun createNewPassenger() {
        router.showDocumentDetails()
    }

    fun showDocumentDetails(id: Int) {
        router.showDocumentDetails(id)
    }

    // The interactor's result is the removed PersonalInfo. It is forwarded to statistics after the
    // list is refreshed.
    fun removeDocument(id: Int) {
        val subscription =
                interactor.removeDocument(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    updateData()
                                    sendPassengerRemovedEvent(it)
                                },
                                {
                                    // A failed removal is shown to the user and logged, and the
                                    // list is left as it was.
                                    view.showPassengerRemoveError(it)
                                    Log.e(it)
                                }
                        )
        manageSubscription(subscription)
    }

    // Each call adds a new subscription to observeDocuments. Because subscribeOn covers the
    // upstream, createAdapterData also runs on the io scheduler.
    fun updateData() {
        val subscription =
                interactor.observeDocuments()
                        .map(this::createAdapterData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setAdapterData, Timber::e)
        manageSubscription(subscription)
    }

    private fun createAdapterData(personalInfoList: List<PersonalInfo>): List<DocumentsItem> {
        val adapterItems = ArrayList<DocumentsItem>()

        val isAuthorized = interactor.isAuthorized
        val isOldUser = interactor.isOldUser

        // Example: unauthorized, not standalone, old user gives [NotAuthorized, documents…, Help].
        // A new user gives only [NotRegistered]. Authorized or standalone gives [documents…,
        // Help].
        if (!isAuthorized && !isStandAlone) {
            adapterItems.add(if (isOldUser) DocumentsItem.NotAuthorized else DocumentsItem.NotRegistered)
            if (!isOldUser) {
                return adapterItems
            }
        }

        personalInfoList
                .mapTo<PersonalInfo, DocumentsItem, ArrayList<DocumentsItem>>(adapterItems) {
                    DocumentsItem.Document(
                            it.firstName,
                            it.lastName,
                            it.documentType,
                            it.id,
                            it.documentNumber
                    )
                }

        // Help always ends the list except in the early not-registered return.
        adapterItems.add(DocumentsItem.Help)

        return adapterItems
    }

    private fun sendPassengerRemovedEvent(removedPassenger: PersonalInfo) {
        statistics.sendPassengerDeletedEvent(removedPassenger)
    }
}
