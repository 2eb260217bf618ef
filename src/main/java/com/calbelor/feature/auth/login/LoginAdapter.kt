/*
 * Lays out the sign-in screen as a RecyclerView list whose row kinds are chosen by delegates, one
 * per model type. bindTo swaps in the presenter's whole list of models. The delegates manager
 * gives each item to the delegate whose isForViewType matches it. The network and rules rows push
 * their clicks into one relay, which observeViewActions hands out. The progress row takes its
 * height from its model, so the list does not jump when it replaces the buttons.
 */
package com.calbelor.feature.auth.login

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel
import com.calbelor.feature.auth.login.item.LoginButton
import com.calbelor.feature.auth.login.item.LoginRulesView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The rows of the sign-in screen: a title, one button per social network (or a progress row of
 * the same height while signing in) and the rules; button clicks go to observeViewActions.
 */
class LoginAdapter : ListDelegationAdapter<List<Any>>() {

    /**
     * One relay is shared by every button and rules row this adapter creates, so a single
     * subscription sees clicks from all of them, including rows created after subscribing.
     */
    private val viewActions = PublishRelay.create<ViewAction>()

    init {
        // Starts empty so getItemCount can be asked before the first bindTo.
        items = emptyList()
        delegatesManager.addDelegate(TitleDelegate())
        delegatesManager.addDelegate(LoadingDelegate())
        delegatesManager.addDelegate(object : BaseAdapterDelegate<ViewModel.NetworkModel, LoginButton>() {
            override fun isForViewType(item: Any) = item is ViewModel.NetworkModel
            override fun createView(parent: ViewGroup) = LoginButton.create(parent, viewActions)
        })
        delegatesManager.addDelegate(object : BaseAdapterDelegate<ViewModel.RulesModel, LoginRulesView>() {
            override fun isForViewType(item: Any) = item is ViewModel.RulesModel
            override fun createView(parent: ViewGroup) = LoginRulesView.create(parent, viewActions)
        })
    }

    fun observeViewActions(): Observable<ViewAction> = viewActions

    /**
     * Replaces the list as a whole and redraws every row; no per-item changes are reported.
     */
    fun bindTo(models: List<ViewModel>) {
        items = models
        notifyDataSetChanged()
    }

    private class TitleDelegate : AdapterDelegate<List<Any>>() {

        /**
         * Matched with ==, so only an item equal to TitleModel gets this row.
         */
        override fun isForViewType(items: List<Any>, position: Int) = items[position] == ViewModel.TitleModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val padding = dp(parent, PADDING_DP)
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                setText(R.string.hl_auth_description)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * The text is fixed when the view is created, so binding has nothing to do.
         */
        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
    }

    /**
     * LoadingModel.height is the number of network rows the progress row stands in for.
     */
    private class LoadingDelegate : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int) = items[position] is ViewModel.LoadingModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                ))
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            val rows = (items[position] as ViewModel.LoadingModel).height
            // The FrameLayout from onCreateViewHolder is sized to the rows it stands in for: a
            // height of 3 at density 2 gives 3 * 112 = 336 px. Each 56 dp is rounded down to whole
            // pixels before multiplying.
            holder.itemView.layoutParams.height = rows * dp(holder.itemView as ViewGroup, ROW_HEIGHT_DP)
            // Changing layoutParams.height in place does not start a new layout by itself, and a
            // recycled progress row may have had a different height.
            holder.itemView.requestLayout()
        }
    }

    private companion object {
        const val PADDING_DP = 16f
        const val ROW_HEIGHT_DP = 56f

        /**
         * Converts dp to pixels for the parent's display, truncating the fraction: 16 dp at
         * density 2.625 is 42 px.
         */
        fun dp(parent: ViewGroup, value: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, parent.resources.displayMetrics).toInt()
    }
}
