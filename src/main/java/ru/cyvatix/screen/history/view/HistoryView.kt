/*
 * Shows the search history as a list with an empty-state view, wired to a HistoryPresenter through
 * Mosby. The constructor inflates the layout, attaches the adapter and then builds the Dagger
 * component that supplies the presenter. Adapter actions such as selecting, removing or clearing
 * go to the presenter. Presenter results come back through the HistoryMvpView methods, which
 * refresh the adapter and switch between the list and the empty view.
 */
package ru.cyvatix.screen.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.history.SizeChangedRecyclerView
import ru.cyvatix.screen.history.dependencies.DaggerHistoryViewComponent
import ru.cyvatix.screen.history.dependencies.HistoryViewComponent
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.screen.history.presenter.HistoryPresenter
import ru.cyvatix.screen.history.view.list.HistoryAdapter
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AnimationUtils

class HistoryView @JvmOverloads constructor(context: Context,
                                            attributeSet: AttributeSet? = null) :
		MvpFrameLayout<HistoryMvpView, HistoryPresenter>(context, attributeSet), HistoryMvpView {

	var callback: Callback? = null

	/**
	 * The lambdas read presenter only when an action fires, so it does not matter that the
	 * presenter is set after this field is created.
	 */
	val adapter = HistoryAdapter(
		{ presenter.itemSelected(it) },
		{ id, size, pos -> presenter.removeItem(id, size, pos) },
		{ presenter.clearHistory() }
	)

	private lateinit var component: HistoryViewComponent

	/**
	 * This runs after the adapter property is initialised, because property initialisers and init
	 * blocks run in declaration order.
	 */
	init {
		setUp()
	}

	fun setUp() {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.history_view, this, true)
		setUpRecyclerView()
		setUpComponent()
	}

	fun setUpComponent() {
		component = DaggerHistoryViewComponent.builder()
				.appComponent(AppComponent.get())
				.viewModule(ViewModule(this))
				.build()
		// The presenter is injected here, during construction, rather than created by
		// createPresenter.
		setPresenter(component.getHistoryPresenter())
	}

	fun setUpRecyclerView() {
		findViewById<SizeChangedRecyclerView>(R.id.recyclerView).adapter = adapter
		findViewById<SizeChangedRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
	}

	override fun createPresenter(): HistoryPresenter {
		// Returns the presenter already set in setUpComponent instead of building a new one.
		return getPresenter()
	}

	override fun setData(historyViewModel: HistoryViewModel) {
		adapter.setData(historyViewModel)
		// The whole list is redrawn after every setData call.
		adapter.notifyDataSetChanged()
		showEmptyViewIfNeeded()
	}

	override fun removeHistoryItem(historyViewModel: HistoryViewModel, position: Int) {
		adapter.removeItem(historyViewModel, position)
		showEmptyViewIfNeeded()
	}

	fun showEmptyViewIfNeeded() {
		// The arguments are passed in opposite order in the two branches. The list is shown only
		// when the adapter reports items.
		if (adapter.isEmpty) {
			AnimationUtils.crossfadeViews(
				findViewById<SizeChangedRecyclerView>(R.id.recyclerView),
				findViewById<HistoryEmptyView>(R.id.emptyView)
			)
		} else {
			AnimationUtils.crossfadeViews(
				findViewById<HistoryEmptyView>(R.id.emptyView),
				findViewById<SizeChangedRecyclerView>(R.id.recyclerView)
			)
		}
	}

	override fun showNoInternetMessage() {
		Toasts.showNoInternet(context)
	}

	override fun showHistoryRemoveError() {
		Toasts.showRemoveHistoryError(context)
	}

	override fun showEmptyView() = showEmptyViewIfNeeded()

	/**
	 * With no callback attached, the selection is ignored and Unit is returned.
	 */
	override fun onOutdatedItemSelected(type: Int) = callback?.onOutdatedHistoryItemSelected(type) ?: Unit

	interface Callback {
		fun onOutdatedHistoryItemSelected(type: Int)
	}
}
