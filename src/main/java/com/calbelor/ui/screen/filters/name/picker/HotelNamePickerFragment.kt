/*
 * Hotel-name search screen that turns typing into a query stream for the presenter and renders the
 * view models the presenter sends back. Text changes reach the presenter through queryChanges, and
 * chosen names go out through querySubmitsStream. A name is chosen by an IME search/done/Enter
 * action, a tap on a result row, or a tap on empty list space. bindTo either prefills the query,
 * shows results or a placeholder, or completes the submit stream and leaves. The Dagger component
 * and the last query survive in a snapshot, and the retained instance keeps the adapter and
 * subject across recreation.
 */
package com.calbelor.ui.screen.filters.name.picker

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.hideKeyboard

import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.name.picker.adapter.HotelNameSearchAdapter
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.utils.kotlin.goneViewsWithAnimation
import com.calbelor.utils.kotlin.showViewsWithAnimation
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.ixdelia.utils.rx.AppRxSchedulers

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.hl_fragment_hotel_name_selector.*

import timber.log.Timber

import java.util.concurrent.TimeUnit

class HotelNamePickerFragment :
    BaseMvpFragment<HotelNamePickerContract.View, HotelNamePickerPresenter, HotelNamePickerFragment.HotelNameSelectorSnapshot>(),
    HotelNamePickerContract.View {

    /**
     * Initial only prefills an empty field, Search swaps between list and placeholder, and Close
     * ends the submit stream before navigating back.
     */
    override fun bindTo(viewModel: HotelNamePickerViewModel) {
        when (viewModel) {
            is HotelNamePickerViewModel.Initial -> showInitial(viewModel)
            is HotelNamePickerViewModel.Search -> showSearch(viewModel)
            is HotelNamePickerViewModel.Close -> close()
        }
    }

    private lateinit var component: HotelNamePickerComponent
    /**
     * Written as a side effect of each queryChanges emission, so it holds the trimmed text only
     * while some queryChanges chain is subscribed.
     */
    private var name: String = ""

    private val querySubmitsStream: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Each call builds a separate chain, and share() only joins subscribers of that one returned
     * Observable. textChanges emits the current text on subscribe, and "  Ritz " arrives as
     * "Ritz".
     */
    override fun queryChanges(): Observable<String> = searchView
        .textChanges()
        .map { name = it.trim().toString(); name }
        .share()

    override fun querySubmits(): Observable<String> = querySubmitsStream

    /**
     * Carrying the component lets the restored fragment reuse the same presenter graph instead of
     * rebuilding it.
     */
    override fun takeSnapshot(): HotelNameSelectorSnapshot = HotelNameSelectorSnapshot(component, name)
    override fun restoreStateFromSnapshot(snapshot: HotelNameSelectorSnapshot) {
        component = snapshot.component
        name = snapshot.name
    }

    /**
     * Reads the lateinit component, so injectDependencies or restoreStateFromSnapshot must have
     * assigned it first, otherwise this throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): HotelNamePickerPresenter = component.presenter()

    override fun getLayoutId(): Int = R.layout.hl_fragment_hotel_name_selector

    override fun injectDependencies() {
        component = DaggerHotelNamePickerComponent.factory().create(
            DaggerHotelNamePickerDependenciesComponent.factory().create(
                CoreUtilsComponent.get(),
                CoreFiltersComponent.get(),
                CalbelorSdkComponent.get()
            )
        )
    }

    private val searchAdapter = HotelNameSearchAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resize mode keeps the result list above the soft keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setUpAppBar()
        setUpRecyclerView()
        // The cancel-button chain is already subscribed and sees this text, while the overlay
        // chain subscribes afterwards and starts from it.
        searchView.setText(name)
        setUpOverlay()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps searchAdapter, querySubmitsStream and name alive across configuration changes.
        retainInstance = true
    }

    override fun onNavigationIconClicked() {
        hotelList.hideKeyboard()
        super.onNavigationIconClicked()
    }

    // MARK: private

    private fun showInitial(initial: HotelNamePickerViewModel.Initial) {
        // A non-empty name means text was typed or restored, which must not be overwritten by the
        // presenter's initial query.
        if (name.isEmpty()) {
            searchView.setText(initial.query)
        }
    }

    private fun showSearch(search: HotelNamePickerViewModel.Search) {
        searchAdapter.bindTo(getString(R.string.hl_dp_group_title_hotels), search.items)
        if (search.items.isEmpty()) {
            ViewUtils.showView(placeholderView)
            ViewUtils.hideView(hotelList)
        } else {
            ViewUtils.hideView(placeholderView)
            ViewUtils.showView(hotelList)
        }
    }

    private fun close() {
        // A completed PublishSubject ignores later onNext calls, so submits arriving after Close
        // are dropped.
        querySubmitsStream.onComplete()
        activity?.onBackPressed()
    }

    private fun setUpAppBar() {
        searchView
            .editorActionEvents()
            .throttleFirst(300, TimeUnit.MILLISECONDS, AppRxSchedulers.ui())
            .filter { it.acceptImeKeyEvent() }
            .subscribeBy(
                onNext = { event: TextViewEditorActionEvent ->
                    val query = event.view.text.toString()
                    deliverResult(query)
                },
                onError = Timber::e
            ).keepUntilDestroy()
        cancelView.setOnClickListener {
            searchView.text.clear()
        }
        // Input is already trimmed, so "   " maps to "" and hides the cancel button.
        queryChanges()
            .observeOn(AppRxSchedulers.ui())
            .map(String::isNotBlank)
            .subscribe(
                { hasText -> ViewUtils.setVisibility(cancelView, hasText, false) },
                Timber::e
            ).keepUntilDestroy()
        searchView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Tapping the field brings the overlay back only when nothing is typed.
                if (searchView.text.isEmpty()) {
                    showViewsWithAnimation(layoutOverlay)
                }
            }
        })
        searchView.requestFocus()
        // Without a snapshot the cursor goes to the end of any prefilled text; a restored session
        // keeps its own selection.
        if (snapshot == null) {
            searchView.setSelection(searchView.length())
        }
        AndroidUtils.showKeyboardDelayed(searchView, 100L)
    }

    private fun setUpRecyclerView() {
        hotelList.layoutManager = LinearLayoutManager(context)
        // No item animator, so result updates replace rows without animation.
        hotelList.itemAnimator = null
        // Submits the raw field text, untrimmed, unlike name.
        hotelList.setOnNoChildClickListener {
            deliverResult(searchView.text.toString())
        }
        hotelList.setHasFixedSize(true)
        hotelList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll-state change, including the start of a drag, hides the keyboard.
                recyclerView.hideKeyboard()
            }
        })
        searchAdapter
            .observeClicks()
            .subscribe({ item -> deliverResult(item.name) }, Timber::e)
            .keepUntilDestroy()
        hotelList.adapter = searchAdapter
    }

    private fun setUpOverlay() {
        // Emits only after 300 ms without typing and only when emptiness changes: typing "Ri" from
        // empty emits false once and hides the overlay, and typing then deleting within 300 ms
        // emits nothing.
        queryChanges()
            .debounce(300L, TimeUnit.MILLISECONDS, AppRxSchedulers.computation())
            .map { it.isEmpty() }
            .distinctUntilChanged()
            .observeOn(AppRxSchedulers.ui())
            .subscribeBy(
                onNext = { visible ->
                    if (visible) {
                        showViewsWithAnimation(layoutOverlay)
                    } else {
                        goneViewsWithAnimation(layoutOverlay)
                    }
                },
                onError = Timber::e
            ).keepUntilDestroy()
        layoutOverlay.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Dismisses the overlay until emptiness flips again or the empty field is tapped.
                goneViewsWithAnimation(v)
                v.hideKeyboard()
            }
        })
    }

    /**
     * Enter counts only on ACTION_DOWN, so the matching key-up does not submit a second time.
     */
    private fun TextViewEditorActionEvent.acceptImeKeyEvent(): Boolean {
        return (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
            || (keyEvent != null && keyEvent!!.action == KeyEvent.ACTION_DOWN && keyEvent!!
            .keyCode == KeyEvent.KEYCODE_ENTER))
    }

    private fun deliverResult(name: String) {
        // Hides the keyboard first so it is gone before the presenter reacts, possibly with Close.
        hotelList.hideKeyboard()
        querySubmitsStream.onNext(name)
    }

    /**
     * Holds no view references, only the component and the trimmed query.
     */
    data class HotelNameSelectorSnapshot(val component: HotelNamePickerComponent, val name: String)
}
