/*
 * Presents a train ticket screen: it loads a view model for the current ticket hash and binds it
 * to the view, records purchase statistics, opens a purchase browser and shares the ticket by
 * email through a shortened link. setTicketHash or onTicketSelected must run before attachView,
 * because updateView reads the lateinit hash. Each Rx chain works on the io scheduler, delivers UI
 * work on the main thread and joins disposables. Buy failures are routed to error messages or to
 * an outdated-search dialog.
 */
package ru.cyvatix.screen.sapsan_ticket

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage
import ru.cyvatix.screen.sapsan_ticket.adapter.SapsanDetailsListener
import ru.cyvatix.screen.ticketdetails.interactor.TicketBuyParamsComposer
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor
import ru.cyvatix.screen.ticketdetails.interactor.exception.NoInternetException
import ru.cyvatix.screen.ticketdetails.interactor.exception.OutdatedSearchException
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor
import timber.log.Timber
import javax.inject.Inject

class SapsanTrainPresenter @Inject constructor(
    private val sapsanInteractor: SapsanTrainInteractor,
    private val proposalTicketStorage: ProposalTicketStorage,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val ticketBuyParamsComposer: TicketBuyParamsComposer,
    private val router: TicketDetailsRouter,
    private val emailRouter: TicketMailRouter,
    private val statsInteractor: TicketStatisticsInteractor,
) : BasePresenter<SapsanView>(),
    SapsanDetailsListener {

    /**
     * Reading this before setTicketHash or onTicketSelected assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ticketHash: String

    fun setTicketHash(ticketHash: String) {
        this.ticketHash = ticketHash
        sapsanInteractor.setProposalId(ticketHash)
    }

    override fun attachView(view: SapsanView) {
        super.attachView(view)
        updateView()
    }

    /**
     * Keeps the presenter's hash and the interactor's proposal id in step before reloading the
     * view model for the new ticket.
     */
    override fun onTicketSelected(ticketHash: String) {
        this.ticketHash = ticketHash
        sapsanInteractor.setProposalId(ticketHash)
        updateView()
    }

    fun onBuyButtonClicked() {
        val proposal = proposalTicketStorage.getProposal()
        // Uses the first agency sign; an empty agency list makes first() throw before stats are
        // saved or the browser opens.
        val sign = proposalTicketStorage.getAgencies(proposal).first()
        val terms = proposal.filteredNativePrices[sign]
        // subsign stays null when the proposal has no prices for this sign, and is passed on to
        // the stats call as is.
        val subsign = terms?.keys?.first()
        // Stats are saved fire-and-forget; the browser opens right after without waiting, and a
        // stats failure is only logged.
        Completable.fromCallable {
            statsInteractor.saveBoughtTicketStatsParams(sign, subsign, false)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, Timber::e)
            .addTo(disposables)
        openPurchaseBrowser()
    }

    fun onShareButtonClicket() {
        loadShortUrl()
    }

    fun loadShortUrl() {
        val sharingInfo = sapsanInteractor.getSharingInfo()
        // The loaded short link is handed to the email router on the main thread; failures are
        // only logged.
        ticketSharingInteractor.loadShortUrlLink(sharingInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(emailRouter::sendEmail, Timber::e)
            .addTo(disposables)
    }

    fun updateView() {
        sapsanInteractor.loadSapsanViewModel(ticketHash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel -> view.bindData(viewModel) },
                { error -> Timber.e(error) }
            )
            .addTo(disposables)
    }

    fun openPurchaseBrowser() {
        ticketBuyParamsComposer.generateBuyParamsAndGetAgencyName()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { router.openPurchaseBrowser(it) },
                { error ->
                    handleBuyError(error)
                    Timber.e(error)
                }
            )
            .addTo(disposables)
    }

    fun handleBuyError(error: Throwable) {
        // A missing connection gets its own message, an outdated search leads to stats plus a
        // dialog, and any other error gets the default message.
        when (error) {
            is NoInternetException -> view.showNoInternetErrorMessage()
            is OutdatedSearchException -> handleTicketOutdatedError()
            else -> view.showDefaultError()
        }
    }

    fun handleTicketOutdatedError() {
        statsInteractor.sendTicketOutdated()
        showTicketOutdatedDialog()
    }

    fun showTicketOutdatedDialog() {
        // The dialog calls back into onUpdateSearchClicked when the user chooses to update the
        // search.
        router.createOutdatedTicketDialog(this::onUpdateSearchClicked)
    }

    fun onUpdateSearchClicked() {
        // A past search date cannot be searched again, so the user goes back to the search form;
        // otherwise the search restarts in place.
        if (ticketBuyParamsComposer.isCurrentSearchDatePassed()) {
            view.showTicketDatePassedMessage()
            router.returnToSearchForm(1)
        } else {
            sapsanInteractor.restartSearch()
            router.openSearchingScreen()
        }
    }
}
