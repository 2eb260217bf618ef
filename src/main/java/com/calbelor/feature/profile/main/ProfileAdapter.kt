/*
 * Displays the profile screen as a RecyclerView list built from ProfileItemModel values. The whole
 * list is replaced through bindTo, and each row is drawn by whichever of the seven delegates
 * registered in init accepts it. Five of them pair a model class with an item view that is handed
 * viewActions, so those views can push ProfileMvpView.ViewAction values. The spacer and the
 * app-version line are plain views built in code.
 */
package com.calbelor.feature.profile.main

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.profile.main.item.ProfileActionButtonItemView
import com.calbelor.feature.profile.main.item.auth.ProfileAuthorizedItemView
import com.calbelor.feature.profile.main.item.auth.ProfileUnauthorizedItemView
import com.calbelor.feature.profile.main.item.preference.ProfileCheckablePreferenceItemView
import com.calbelor.feature.profile.main.item.preference.ProfilePreferenceItemView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.Relay

/**
 * The rows of the profile screen, each kind of row shown by its own item view; clicks go to
 * viewActions.
 */
class ProfileAdapter(
    viewActions: Relay<ProfileMvpView.ViewAction>
) : ListDelegationAdapter<List<Any>>() {

    init {
        // No rows exist until bindTo supplies the first list.
        items = emptyList()
        // Each typed delegate accepts one model class and creates its item view with the shared
        // viewActions relay; the five classes checked here are all different.
        delegatesManager.addDelegate(object :
            BaseAdapterDelegate<ProfileItemModel.ActionButtonItemModel, ProfileActionButtonItemView>() {
            override fun isForViewType(item: Any) = item is ProfileItemModel.ActionButtonItemModel
            override fun createView(parent: ViewGroup) = ProfileActionButtonItemView.create(parent, viewActions)
        })
        delegatesManager.addDelegate(object :
            BaseAdapterDelegate<ProfileItemModel.AuthStateItemModel.AuthorizedItemModel, ProfileAuthorizedItemView>() {
            // Authorized and unauthorized states are separate subtypes of AuthStateItemModel, each
            // with its own view, so the check names the exact subtype rather than the parent.
            override fun isForViewType(item: Any) = item is ProfileItemModel.AuthStateItemModel.AuthorizedItemModel
            override fun createView(parent: ViewGroup) = ProfileAuthorizedItemView.create(parent, viewActions)
        })
        delegatesManager.addDelegate(object :
            BaseAdapterDelegate<ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel, ProfileUnauthorizedItemView>() {
            override fun isForViewType(item: Any) = item is ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel
            override fun createView(parent: ViewGroup) = ProfileUnauthorizedItemView.create(parent, viewActions)
        })
        delegatesManager.addDelegate(object :
            BaseAdapterDelegate<ProfileItemModel.CheckablePreferenceItemModel, ProfileCheckablePreferenceItemView>() {
            override fun isForViewType(item: Any) = item is ProfileItemModel.CheckablePreferenceItemModel
            override fun createView(parent: ViewGroup) = ProfileCheckablePreferenceItemView.create(parent, viewActions)
        })
        delegatesManager.addDelegate(object :
            BaseAdapterDelegate<ProfileItemModel.PreferenceItemModel, ProfilePreferenceItemView>() {
            override fun isForViewType(item: Any) = item is ProfileItemModel.PreferenceItemModel
            override fun createView(parent: ViewGroup) = ProfilePreferenceItemView.create(parent, viewActions)
        })
        delegatesManager.addDelegate(SpaceDelegate())
        delegatesManager.addDelegate(AppVersionDelegate())
    }

    /**
     * Swaps in the new list and redraws every row with notifyDataSetChanged; no diff is computed,
     * so even an unchanged row is bound again.
     */
    fun bindTo(models: List<ProfileItemModel>) {
        items = models
        notifyDataSetChanged()
    }

    private class SpaceDelegate : AdapterDelegate<List<Any>>() {

        /**
         * Matched by equality rather than by type, so only a value equal to SpaceItemModel gets
         * the spacer.
         */
        override fun isForViewType(items: List<Any>, position: Int) = items[position] == ProfileItemModel.SpaceItemModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Converts the 16 dp height to pixels for this screen: at a density of 2.0 the spacer
            // is 32 px tall, at 3.0 it is 48 px.
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACE_DP, parent.resources.displayMetrics).toInt()
            val view = View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
            // The holder carries no state because the spacer never shows data.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
    }

    private class AppVersionDelegate : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int) = items[position] is ProfileItemModel.AppVersionItemModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Same dp-to-pixel conversion; the padding applies on all four sides, so at density
            // 2.0 the text sits 32 px from each edge.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, parent.resources.displayMetrics).toInt()
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * Both casts hold because this delegate accepted only an AppVersionItemModel at this
         * position and its onCreateViewHolder creates a TextView.
         */
        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder.itemView as TextView).text = (items[position] as ProfileItemModel.AppVersionItemModel).value
        }
    }

    /**
     * Sizes in dp, turned into pixels for the screen's density when the views are created.
     */
    private companion object {
        const val SPACE_DP = 16f
        const val PADDING_DP = 16f
    }
}
