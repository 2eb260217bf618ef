/*
 * Shows the account screen as one RecyclerView fed from a list of view models. bindTo() replaces
 * the whole list, and a delegation adapter picks a row view by the model's type. The GDPR, logout
 * and delete-account row views get the shared viewActions relay, which observeViewActions()
 * exposes to the presenter. Intents and GDPR errors come back through startIntent() and
 * showGdprError(). The component arrives through create(), is kept in the snapshot and restored
 * from it, and createPresenter() reads it.
 */
package com.calbelor.feature.profile.account

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel
import com.calbelor.feature.profile.account.item.AccountLogoutItemView
import com.calbelor.feature.profile.account.item.DeleteAccountItemView
import com.calbelor.feature.profile.account.item.GdprInitialItemView
import com.calbelor.feature.profile.account.item.GdprProgressItemView
import com.calbelor.feature.profile.account.item.GdprResultItemView
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.view.avatar.ProfileAvatarView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The signed-in account: avatar, GDPR report request/progress/download, logout and account
 * deletion, as one list of rows; row clicks go to the presenter as view actions.
 */
class AccountInfoFragment :
    BaseMvpFragment<AccountInfoMvpView, AccountInfoPresenter, AccountInfoFragment.Snapshot>(),
    AccountInfoMvpView {

    /**
     * Shared by every row that emits actions and returned to the presenter; a PublishRelay has no
     * terminal events, and it drops actions sent while nobody is subscribed.
     */
    private val viewActions: PublishRelay<ViewAction> = PublishRelay.create()
    /**
     * Created with the fragment rather than with the view, so when the view is rebuilt the same
     * adapter and its items are attached again.
     */
    private val adapter = AccountInfoAdapter(viewActions)

    /**
     * Set by create() or restored from the snapshot before createPresenter() runs.
     */
    lateinit var component: AccountInfoComponent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            // Without a layout manager the RecyclerView lays out no rows.
            layoutManager = LinearLayoutManager(context)
            adapter = this@AccountInfoFragment.adapter
        }
    }

    override fun bindTo(models: List<ViewModel>) {
        // Swaps the whole list and redraws every row with no diffing, so the order and contents
        // come entirely from the presenter's models.
        adapter.items = models
        adapter.notifyDataSetChanged()
    }

    override fun observeViewActions(): Observable<ViewAction> = viewActions

    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun showGdprError() {
        // Every GDPR failure is shown the same way, through Toasts.showNetworkError.
        Toasts.showNetworkError(requireContext())
    }

    /**
     * If component was never set, the lateinit read throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): AccountInfoPresenter = component.presenter()

    override fun getLayoutId(): Int = R.layout.hl_fragment_account_info

    /**
     * The component itself goes into the snapshot, so a restored fragment gets the same component
     * back instead of a new one.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    data class Snapshot(val component: AccountInfoComponent)

    /**
     * Each delegate gets its view type as it is added, and an item goes to the first delegate, in
     * this order, whose check accepts it.
     */
    private class AccountInfoAdapter(viewActions: PublishRelay<ViewAction>) : ListDelegationAdapter<List<Any>>() {

        init {
            // Gives the adapter a non-null list before the first bindTo().
            items = emptyList()
            delegatesManager.addDelegate(SectionTitleDelegate())
            delegatesManager.addDelegate(AvatarDelegate())
            // Each GDPR state is matched by class and has its own view, which receives the relay
            // so that its controls can emit actions.
            delegatesManager.addDelegate(object : BaseAdapterDelegate<ViewModel.GdprModel.Initial, GdprInitialItemView>() {
                override fun isForViewType(item: Any) = item is ViewModel.GdprModel.Initial
                override fun createView(parent: ViewGroup) = GdprInitialItemView.create(parent, viewActions)
            })
            delegatesManager.addDelegate(object : BaseAdapterDelegate<ViewModel.GdprModel.Progress, GdprProgressItemView>() {
                override fun isForViewType(item: Any) = item is ViewModel.GdprModel.Progress
                override fun createView(parent: ViewGroup) = GdprProgressItemView.create(parent, viewActions)
            })
            delegatesManager.addDelegate(object : BaseAdapterDelegate<ViewModel.GdprModel.Result, GdprResultItemView>() {
                override fun isForViewType(item: Any) = item is ViewModel.GdprModel.Result
                override fun createView(parent: ViewGroup) = GdprResultItemView.create(parent, viewActions)
            })
            delegatesManager.addDelegate(object : BaseAdapterDelegate<ViewModel.LogoutModel, AccountLogoutItemView>() {
                // Matched by equality with the single object, while the GDPR states are matched by
                // type.
                override fun isForViewType(item: Any) = item == ViewModel.LogoutModel
                override fun createView(parent: ViewGroup) = AccountLogoutItemView.create(parent, viewActions)
            })
            delegatesManager.addDelegate(object : BaseAdapterDelegate<ViewModel.DeleteAccountModel, DeleteAccountItemView>() {
                override fun isForViewType(item: Any) = item == ViewModel.DeleteAccountModel
                override fun createView(parent: ViewGroup) = DeleteAccountItemView.create(parent, viewActions)
            })
        }
    }

    private class SectionTitleDelegate : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int) = items[position] is ViewModel.SectionTitleModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Converts 16 dp to pixels for the screen density, e.g. 32 px at density 2.0, with 16
            // px at the bottom because the bottom gets half.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, parent.resources.displayMetrics).toInt()
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding / 2)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder.itemView as TextView).text = (items[position] as ViewModel.SectionTitleModel).text
        }
    }

    private class AvatarDelegate : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int) = items[position] is ViewModel.AvatarModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Built in code with a null AttributeSet, so no XML attributes apply; full width, with
            // height from its content.
            val view = ProfileAvatarView(parent.context, null).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder.itemView as ProfileAvatarView).bindTo((items[position] as ViewModel.AvatarModel).avatarViewModel)
        }
    }

    companion object {
        private const val PADDING_DP = 16f

        /**
         * Sets component right after construction, before any lifecycle call can reach
         * createPresenter().
         */
        fun create(component: AccountInfoComponent): AccountInfoFragment {
            return AccountInfoFragment().apply {
                this.component = component
            }
        }
    }
}
