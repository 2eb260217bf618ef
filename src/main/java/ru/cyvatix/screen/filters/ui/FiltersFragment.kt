/*
 * Hosts the ticket filters screen as a retained MVP fragment. onCreate builds the Dagger
 * component, injects the fragment and takes the presenter from it, then creates the adapter and
 * layout manager that survive view recreation. Button clicks and back presses go to the presenter,
 * which calls back into setData or showLoading. A saved scroll position is held until the first
 * setData call, so it is restored only once the list has items.
 */
package ru.cyvatix.screen.filters.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.fragment_ticket_filters.*
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.filters.DaggerTicketFiltersComponent
import ru.cyvatix.screen.filters.TicketFiltersComponent
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment

class FiltersFragment :
    BaseMvpFragment<FiltersContract.View, FiltersContract.Presenter>(),
    FiltersContract.View,
    GoofyDialog.OnDialogActionCallback {

    private lateinit var component: TicketFiltersComponent

    private lateinit var adapter: FiltersListAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Scroll position from the saved bundle. It is held until setData has filled the adapter, then
     * cleared so later updates do not jump back to it.
     */
    private var savedState: Parcelable? = null

    override fun createPresenter(): FiltersContract.Presenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the presenter, adapter and layout manager, across
        // configuration changes.
        retainInstance = true

        savedState = savedInstanceState?.getParcelable(SAVED_SCROLL_STATE_KEY)

        component =
            DaggerTicketFiltersComponent
                .builder()
                .appComponent(appComponent())
                .fragmentModule(FragmentModule(this))
                .build()
        component.inject(this)
        // createPresenter returns the presenter set here rather than building a new one.
        setPresenter(component.getPresenter())

        adapter = FiltersListAdapter(presenter)
        layoutManager = LinearLayoutManager(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // layoutManager is created in onCreate, so it already exists here even if no view was ever
        // created.
        outState.putParcelable(SAVED_SCROLL_STATE_KEY, layoutManager.onSaveInstanceState())

        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_ticket_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnApply.setText(R.string.filters_btn_apply)
        // Stays disabled until setData reports a positive ticket count.
        btnApply.isEnabled = false

        rlFiltersList.adapter = adapter
        rlFiltersList.layoutManager = layoutManager

        btnApply.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.applyFiltersClicked()
            }
        })

        btnReset.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.resetFiltersClicked()
            }
        })
    }

    override fun onDestroyView() {
        // The layout manager and adapter outlive the view because the instance is retained, so they
        // are detached here so they do not stay attached to the destroyed RecyclerView.
        rlFiltersList.layoutManager = null
        rlFiltersList.adapter = null
        super.onDestroyView()
    }

    override fun setData(data: FiltersContract.ViewModel) {
        adapter.setItems(data.items)
        progressBar.visibility = View.GONE
        rlFiltersList.visibility = View.VISIBLE
        setTicketsCount(data.filteredTicketsCount, data.isSoftFiltered)
        btnReset.visibility = if (data.isFilterEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Copied to a local so the null check smart-casts on the mutable property.
        val state = savedState
        if (state != null) {
            layoutManager.onRestoreInstanceState(state)
            savedState = null
        }
    }

    override fun showSightseeingFilterInfo() {
        GoofyDialog
            .create(
                getString(R.string.sightseeing_filter_info_title),
                getString(R.string.sightseeing_filter_info_message),
                null,
                getString(R.string.btn_great),
                null,
                this
            )
            .show(requireFragmentManager(), "sightseeing_filter_info_dialog")
    }

    fun setTicketsCount(count: Int, isSoftFiltered: Boolean) {
        // Soft filtering takes priority over the count. For example, count 3 without soft
        // filtering gives the plural label formatted with 3, while count 0 gives the no-results
        // label.
        val label = when {
            isSoftFiltered -> resources.getString(R.string.filters_label_show_tickets)
            count == 0 -> resources.getString(R.string.filters_label_too_strong_no_results)
            else -> resources.getQuantityString(R.plurals.filters_show_tickets, count, count)
        }
        btnApply.text = label
        // Enabled only for a positive count. In the soft-filtered case with count 0, the label
        // still reads show tickets but the button stays disabled.
        btnApply.isEnabled = count > 0
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
        // Disabled while loading; setData enables it again only if the new count is positive.
        btnApply.isEnabled = false
        rlFiltersList.visibility = View.GONE
    }

    /**
     * Any action from dialogs that report to this fragment is ignored.
     */
    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) = Unit

    companion object {
        private const val SAVED_SCROLL_STATE_KEY = "saved_scroll_state"
    }
}
