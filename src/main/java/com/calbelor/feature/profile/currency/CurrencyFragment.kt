/*
 * Shows currencies from the presenter and filters them locally. bindTo() toggles the progress,
 * error and list views and keeps the latest Content, and the search field stores its text as
 * query. Both re-run showContent(), which builds the visible rows. The retry button and the row
 * clicks feed one relay that observeViewActions() exposes. The component comes from create() or
 * from the snapshot and is read by createPresenter().
 */
package com.calbelor.feature.profile.currency

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.currency.CurrencyMvpView.ViewAction
import com.calbelor.feature.profile.currency.CurrencyMvpView.ViewModel
import com.calbelor.feature.profile.currency.item.CurrencyItemModel
import com.calbelor.feature.profile.currency.widget.AppBarSearchView
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The currency choice: a list of currencies (the popular ones first, in bold) filtered by the
 * search field; a click selects a currency, a failed load offers a retry.
 */
class CurrencyFragment :
    BaseMvpFragment<CurrencyMvpView, CurrencyPresenter, CurrencyFragment.Snapshot>(),
    CurrencyMvpView {

    private val viewActions: PublishRelay<ViewAction> = PublishRelay.create()
    private val adapter = CurrencyAdapter(viewActions)
    /**
     * The latest Content, or null during loading or after an error; kept so that a query change
     * can refilter without the presenter.
     */
    private var content: ViewModel.Content? = null
    /**
     * Search text with surrounding whitespace trimmed; empty means no filter.
     */
    private var query: String = ""

    /**
     * Set by create() or restored from the snapshot before createPresenter() runs.
     */
    lateinit var component: CurrencyComponent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CurrencyFragment.adapter
            setOnTouchListener(HideKeyboardOnTouchListener)
        }
        with(view.findViewById<AppBarSearchView>(R.id.searchView)) {
            setHint(R.string.hl_search_currency)
            // Each text change refilters the current content at once; before any Content arrives,
            // showContent() just returns.
            callback = { text ->
                query = text.trim()
                showContent()
            }
        }
        view.findViewById<View>(R.id.retryButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Only reports the retry; reloading is left to whoever observes the actions.
                viewActions.accept(ViewAction.RetryClicked)
            }
        })
    }

    override fun bindTo(model: ViewModel) {
        val view = requireView()
        // Loading and Error are compared as single objects and Content by type, so for each of
        // these three states exactly one of the views is visible.
        view.findViewById<View>(R.id.progressView).isVisible = model == ViewModel.Loading
        view.findViewById<View>(R.id.errorView).isVisible = model == ViewModel.Error
        view.findViewById<View>(R.id.recyclerView).isVisible = model is ViewModel.Content
        // Clearing content on Loading or Error keeps a later query change from refilling the
        // hidden list with stale data.
        content = model as? ViewModel.Content
        showContent()
    }

    /**
     * The popular currencies are highlighted only in the unfiltered list.
     */
    private fun showContent() {
        val model = content ?: return
        // Indices are taken before filtering, so highlighting follows the position in the full
        // list: with highlightCount 3, items 0 to 2 are bold, and once any query is typed no row
        // is bold. A row matches when the query occurs in its code or name, ignoring case, so
        // "eur" finds the code EUR.
        val items = model.data.withIndex()
            .filter { (_, item) ->
                query.isEmpty() || item.code.contains(query, ignoreCase = true) || item.name.contains(query, ignoreCase = true)
            }
            .map { (index, item) -> CurrencyRow(item, query.isEmpty() && index < model.highlightCount) }
        adapter.rows = items
        adapter.notifyDataSetChanged()
    }

    override fun observeViewActions(): Observable<ViewAction> = viewActions

    override fun createPresenter(): CurrencyPresenter = component.presenter()

    override fun getLayoutId(): Int = R.layout.hl_fragment_currency

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    data class Snapshot(val component: CurrencyComponent)

    private data class CurrencyRow(val item: CurrencyItemModel, val highlighted: Boolean)

    private class CurrencyAdapter(
        private val viewActions: PublishRelay<ViewAction>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced as a whole by showContent(), which then redraws every row.
         */
        var rows: List<CurrencyRow> = emptyList()

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, parent.resources.displayMetrics).toInt()
            // Reads the theme's single-choice indicator drawable to use as the row's check mark,
            // and recycles the TypedArray right after.
            val attrs = intArrayOf(android.R.attr.listChoiceIndicatorSingle)
            val checkMark = parent.context.obtainStyledAttributes(attrs).run { getDrawable(0).also { recycle() } }
            val view = CheckedTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                checkMarkDrawable = checkMark
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            with(holder.itemView as CheckedTextView) {
                // Shows the code, an em dash and the name, e.g. "USD — US Dollar".
                text = "${row.item.code} — ${row.item.name}"
                // The checked state comes from the model, not from the click, so the mark moves
                // only when the presenter sends new Content.
                isChecked = row.item.checked
                setTypeface(null, if (row.highlighted) Typeface.BOLD else Typeface.NORMAL)
                // The listener is reset on each bind, so a recycled view reports the row it shows
                // now.
                setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        viewActions.accept(ViewAction.ItemSelected(row.item))
                    }
                })
            }
        }
    }

    companion object {
        private const val PADDING_DP = 16f

        fun create(component: CurrencyComponent): CurrencyFragment {
            return CurrencyFragment().apply {
                this.component = component
            }
        }
    }
}
