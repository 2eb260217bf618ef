/*
 * Shows a hotel details screen in an MVP setup. The presenter comes from a Dagger component that
 * is set before the fragment is used. The adapter, buttons, app bar and hotel card all push user
 * actions into one relay, which is exposed through observeViewActions and also consumed locally by
 * handleAction. The presenter drives the screen through bindTo and the other view methods.
 * Recreation is handled by a snapshot that carries the relay, the component, the last model and
 * the scroll state back into restoreStateFromSnapshot and onViewCreated. The app bar's collapsing
 * progress drives the icon tints and a crossfade between the two favourites buttons.
 */
package com.calbelor.ui.screen.hotel.main

import android.animation.ArgbEvaluator
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.google.android.material.appbar.AppBarLayout
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.dependencies.hotelFeatureDependencies
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.kotlin.showDialog
import com.calbelor.ui.screen.hotel.di.DaggerHotelComponent
import com.calbelor.ui.screen.hotel.di.HotelComponent
import com.calbelor.ui.screen.hotel.main.adapter.HotelDividerDecoration
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenAdapter
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenOffsetDecoration
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarView
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.Clipboard
import com.calbelor.utils.kotlin.showInstallPrompt
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.hl_fragment_hotel.view.*
import timber.log.Timber

class HotelFragment : BaseMvpFragment<HotelScreenView, HotelScreenPresenter, HotelFragment.HotelScreenSnapshot>(), HotelScreenView, OnBackPressHandler {

    companion object {
        /**
         * Builds the component while creating the fragment, because createPresenter and
         * onViewCreated read it, and reading the lateinit field before it is set throws.
         */
        fun create(
            initialData: HotelScreenInitialData,
            externalRouter: HotelExternalRouter
        ): HotelFragment {
            return HotelFragment().apply {
                component = DaggerHotelComponent.factory().create(
                    initialData,
                    externalRouter,
                    hotelFeatureDependencies()
                )
            }
        }
    }

    /**
     * Set either by create or by restoreStateFromSnapshot.
     */
    lateinit var component: HotelComponent
    /**
     * Single action stream shared by the adapter, the buttons, the app bar and the card view.
     */
    private lateinit var screenActions: PublishRelay<Any>
    private lateinit var hotelScreenAdapter: HotelScreenAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var sharingDelegate: SharingDelegate

    /**
     * Set only from a snapshot and applied at the end of onViewCreated.
     */
    private var layoutManagerState: Parcelable? = null
    private var waitingDialog: AlertDialog? = null
    /**
     * True only when the app bar offset is exactly 0, so a partly collapsed bar counts as
     * collapsed.
     */
    private var appBarExpanded: Boolean = false
    /**
     * Lazy, so the context is first read when collapsing progress arrives after the view exists.
     * checkNotNull throws if the fragment is detached at that moment.
     */
    private val iconColorExpanded: Int by lazy { ContextCompat.getColor(checkNotNull(context), android.R.color.white) }
    private val iconColorCollapsed: Int by lazy { ContextCompat.getColor(checkNotNull(context), R.color.gray_797A7C) }
    private val colorEvaluator = ArgbEvaluator()
    /**
     * Starts as Loading and is replaced on every bindTo, so takeSnapshot and handleAction see the
     * latest model.
     */
    private var currentModel: HotelScreenModel = HotelScreenModel.Loading

    override fun getLayoutId(): Int = R.layout.hl_fragment_hotel

    /**
     * The adapter gets the same relay, so its item actions reach the presenter and handleAction.
     */
    override fun injectDependencies() {
        screenActions = PublishRelay.create()
        hotelScreenAdapter = HotelScreenAdapter(screenActions)
    }

    override fun createPresenter(): HotelScreenPresenter {
        return component.hotelPresenter()
    }

    override fun observeViewActions(): Observable<Any> = screenActions

    /**
     * Reads layoutManager, so it needs onViewCreated to have run already, otherwise the lateinit
     * access throws.
     */
    override fun takeSnapshot(): HotelScreenSnapshot {
        val scrollState = HotelScreenSnapshot.ScrollState(
            appBarExpanded = appBarExpanded,
            layoutManagerState = layoutManager.onSaveInstanceState()
        )
        return HotelScreenSnapshot(
            screenActions = screenActions,
            component = component,
            model = currentModel,
            scrollState = scrollState
        )
    }

    /**
     * Reuses the saved relay and rebuilds the adapter on it, so actions keep flowing into the
     * stream that was already being observed. The layout manager state is kept for onViewCreated.
     */
    override fun restoreStateFromSnapshot(snapshot: HotelScreenSnapshot) {
        screenActions = snapshot.screenActions
        component = snapshot.component
        appBarExpanded = snapshot.scrollState.appBarExpanded
        hotelScreenAdapter = HotelScreenAdapter(screenActions)
        layoutManagerState = snapshot.scrollState.layoutManagerState
    }

    override fun showInstantAppInstallPrompt() = requireActivity().showInstallPrompt()

    override fun hasSupportActionBar(): Boolean {
        return AndroidUtils.isPhone(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched on every view creation and reset in onDestroyView.
        sharingDelegate = component.sharingDelegate()

        // Only present after a restore. The app bar is set without animation, and the last model
        // is rebound before the recycler is configured; the adapter keeps that data and shows it
        // once it is attached below.
        snapshot?.also {
            val appBarExpanded = it.scrollState.appBarExpanded
            requireView().appBarLayout.setExpanded(appBarExpanded, false)
            requireView().collapsingLayout.setExpanded(appBarExpanded, false)
            bindTo(it.model)
        }

        requireView().recyclerView.apply {
            // Kept in a field so takeSnapshot and the delayed restore can reach the same instance.
            layoutManager = LinearLayoutManager(context).also { this@HotelFragment.layoutManager = it }
            itemAnimator = BaseListItemAnimator()
            adapter = hotelScreenAdapter
            addItemDecoration(HotelScreenOffsetDecoration(resources))
            addItemDecoration(HotelDividerDecoration(context))
        }

        // Both favourites buttons are shown only for the CALBELOR app type.
        val buildInfo = ApplicationComponent.get().buildInfo()
        requireView().favoritesBtn.visibility =
            if (buildInfo.appType == BuildInfo.AppType.CALBELOR) View.VISIBLE else View.GONE
        requireView().addToFavoritesBtn.apply {
            visibility =
                if (buildInfo.appType == BuildInfo.AppType.CALBELOR) View.VISIBLE else View.GONE
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    screenActions.accept(HotelScreenActions.OnFavoriteClick)
                }
            })
        }

        // Paired with onActivityDestroyed in onDestroyView.
        component.hotelScreenRouter()
            .onActivityCreated(activity)

        (appBar as HotelAppBarView).setNavigationMode(if (AndroidUtils.isPhone(context)) 1 else 0)

        // The close button appears only on tablets when the screen was opened with a Results
        // source.
        requireView().closeHotelBtn.visibility =
            if (AndroidUtils.isTablet(context) && (component.initialData().source is HotelSource.Results)) View.VISIBLE else View.GONE
        requireView().closeHotelBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                screenActions.accept(HotelScreenActions.OnCloseClick)
            }
        })

        // An offset of 0 means fully expanded; any scroll away from it clears the flag.
        requireView().appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                appBarExpanded = verticalOffset == 0
            }
        })

        // Errors from either source are only logged, so the relay never receives a terminal event.
        keepUntilDestroy(
            Observable.merge(
                (appBar as HotelAppBarView).observeUiActions(),
                requireView().hotelCardView.observeUiActions()
            ).subscribeBy(onError = Timber::e, onNext = screenActions::accept)
        )

        // Progress feeds setCollapsingProgress, which updates tints, alpha and scale together.
        keepUntilDestroy(
            requireView().collapsingLayout
                .collapsingProgressStream
                .subscribeBy(onError = Timber::e) {
                    setCollapsingProgress(it)
                }
        )

        // Records the current orientation and multi-window mode for analytics.
        AppAnalyticsComponent.get().appAnalyticsData().screenOrientation.also {
            it.setData(AndroidUtils.isPortrait(activity))
        }
        AppAnalyticsComponent.get().appAnalyticsData().splitView.also {
            it.set(AndroidUtils.isInMultiWindowMode(activity))
        }

        // The fragment subscribes to its own relay so local handling runs next to the presenter's.
        keepUntilDestroy(observeViewActions().subscribeBy(onError = Timber::e) {
            handleAction(it)
        })

        layoutManagerState?.let {
            // Applied 25 ms later through the recycler's message queue rather than directly.
            requireView().recyclerView.postDelayed({ layoutManager.onRestoreInstanceState(it) }, 25)
        }
    }

    /**
     * Gives this private helper a distinct JVM name, so it does not clash with the same-named
     * Disposable extension it calls, whose compiled form takes the same parameter.
     */
    @JvmName("keepDisposableUntilDestroy")
    private fun keepUntilDestroy(disposable: Disposable) = disposable.keepUntilDestroy()

    /**
     * Progress runs from 0, expanded, to 1, collapsed. At 0.5 the icons are tinted halfway between
     * white and gray, and both favourites buttons are at half alpha and half scale. At 1 only
     * favoritesBtn is fully shown.
     */
    private fun setCollapsingProgress(progress: Float) {
        (appBar as HotelAppBarView).setCollapsingProgress(progress)

        // ArgbEvaluator returns Any, so the blended colour is cast to Int.
        val colorFilter = colorEvaluator.evaluate(progress, iconColorExpanded, iconColorCollapsed) as Int
        requireView().shareHotelBtn.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP)
        requireView().closeHotelBtn.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP)
        appBar?.navigationIcon?.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP)
        requireView().favoritesBtn.apply {
            alpha = progress
            scaleX = progress
            scaleY = progress
        }

        appBarShadow?.alpha = progress

        requireView().addToFavoritesBtn.apply {
            alpha = 1 - progress
            scaleX = 1 - progress
            scaleY = 1 - progress
            // Hidden once fully collapsed so the invisible, zero-scaled button cannot take clicks,
            // and always hidden for app types other than CALBELOR.
            visibility = if (progress == 1F || ApplicationComponent.get().buildInfo().appType != BuildInfo.AppType.CALBELOR) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Only item clicks are handled. The clicked hotel id is written into the loaded suggestions
     * model in place, so it survives in currentModel and in the snapshot. Nothing happens unless
     * the model is FullContent with loaded suggestions.
     */
    private fun handleAction(action: Any) {
        when (action) {
            is HotelListItemViewAction.Clicked -> {
                (currentModel as? HotelScreenModel.FullContent)
                    ?.let { model -> model.suggestionsModel as? SuggestionsModel.SuggestionsLoaded }
                    ?.lastOpenedHotel = action.model.hotel.hotel.id
            }
        }
    }

    /**
     * Teardown runs before super: the sharing delegate is reset, the router is detached and any
     * waiting dialog is dismissed.
     */
    override fun onDestroyView() {
        sharingDelegate.reset()
        component.hotelScreenRouter().onActivityDestroyed()
        waitingDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * The model is stored before dispatching. Loading hides the list, and both content states show
     * it.
     */
    override fun bindTo(model: HotelScreenModel) {
        currentModel = model
        when (model) {
            is HotelScreenModel.Loading -> showLoadingBasicData()
            is HotelScreenModel.BasicContent -> showBasicContent(model)
            is HotelScreenModel.FullContent -> showFullContent(model)
        }
    }

    /**
     * The first button does nothing beyond closing. Only the second emits the removal
     * confirmation.
     */
    override fun showDeleteFromFavoritesDialog(hotelName: String) {
        showDialog {
            setTitle(R.string.hl_favorites_remove_hotel_dialog_title)
            // The hotel name is substituted into the localized message format.
            setMessage(String.format(getString(R.string.hl_favorites_remove_hotel_dialog_message), hotelName))
            firstButton { }
            secondButton { screenActions.accept(HotelScreenActions.OnRemoveFromFavoritesConfirm) }
        }
    }

    override fun showShareChooser(model: SharingViewModel) {
        sharingDelegate.showSharing(requireActivity(), Constants.ShareReferrer.HOTEL, model)
    }

    override fun showShareError() {
        Toasts.showErrorWhileSharing(requireContext())
    }

    /**
     * The shown dialog is kept in a field so that a later false, or onDestroyView, can dismiss it.
     */
    override fun showWaiting(show: Boolean) {
        if (show) {
            waitingDialog = Dialogs.showShareWaitingDialog(checkNotNull(activity))
        } else {
            waitingDialog?.dismiss()
        }
    }

    override fun showAllOffersLiveMessage() {
        Toasts.showAllOffersLiveMessage(requireContext())
    }

    override fun showUnableBookOfferMessage() {
        Toasts.showUnableBookOfferMessage(requireContext())
    }

    override fun copyHotelAddressToClipboardAndShowToast(address: String) {
        Clipboard.copyAddress(requireContext(), address)
        Toasts.showHotelAddressCopiedToClipboardToast(requireContext())
    }

    override fun showError(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    /**
     * Binds the same views as showFullContent. The only difference is the model type passed to the
     * adapter.
     */
    private fun showBasicContent(model: HotelScreenModel.BasicContent) {
        showContentViews()

        hotelScreenAdapter.setData(model)

        requireView().hotelCardView.bindTo(model.hotelCardModel)

        requireView().addToFavoritesBtn.isSelected = model.favoriteModel.isInFavorites
        (appBar as HotelAppBarView).bindTo(model.appBarModel)
    }

    private fun showFullContent(model: HotelScreenModel.FullContent) {
        showContentViews()

        hotelScreenAdapter.setData(model)

        requireView().hotelCardView.bindTo(model.hotelCardModel)

        requireView().addToFavoritesBtn.isSelected = model.favoriteModel.isInFavorites

        (appBar as HotelAppBarView).bindTo(model.appBarModel)
    }

    private fun showContentViews() {
        requireView().recyclerView.visibility = View.VISIBLE
    }

    private fun showLoadingBasicData() {
        requireView().recyclerView.visibility = View.GONE
    }

    /**
     * Emits the close action and returns false, reporting the press as not handled here.
     */
    override fun onBackPressedHandled(): Boolean {
        screenActions.accept(HotelScreenActions.OnCloseWithBackPressed)
        return false
    }

    /**
     * Holds live objects rather than serialized data. The relay and component are reused directly,
     * and the model is passed back to bindTo.
     */
    class HotelScreenSnapshot(
        val screenActions: PublishRelay<Any>,
        val component: HotelComponent,
        val model: HotelScreenModel,
        val scrollState: ScrollState
    ) {

        /**
         * appBarExpanded restores the app bar position. layoutManagerState restores the list
         * scroll position and may be null.
         */
        class ScrollState(
            val appBarExpanded: Boolean,
            val layoutManagerState: Parcelable?
        )
    }
}
