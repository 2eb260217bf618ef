/*
 * Shows a developer screen of the feature flags that apply to the current app type, with each
 * flag's effective value and whether an override changes it, plus a button that restarts the app.
 * The storages and app type must be set, through create or a restored snapshot, before the view is
 * created, because updateAllFlags reads them. takeSnapshot hands the same three objects back for
 * restoring.
 */
package com.ixdelia.feature.featureflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.navigation.SavableFragment
import cyvatix.common.ui.util.ScreenUtils

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.kotlin.restartApp

class FeatureFlagsFragment : Fragment(), SavableFragment {

    private lateinit var overriddenValueStorage: FeatureFlagsOverriddenValueStorage
    private lateinit var defaultValueStorage: FeatureFlagsDefaultValueStorage
    private lateinit var appType: BuildInfo.AppType

    private val adapter: FeatureFlagsAdapter by lazy { createAdapter(this) }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_feature_flags, viewGroup, false).apply {
            // Adds the status bar height to the top padding so the list starts below the status
            // bar.
            setPadding(paddingLeft, paddingTop + ScreenUtils.getStatusBarHeight(context), paddingRight, paddingBottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FloatingActionButton>(R.id.restartView).setOnClickListener {
            requireActivity().restartApp()
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Runs after the adapter is attached, so the posted data reaches the list already on
        // screen.
        updateAllFlags()
    }

    override fun takeSnapshot(): Any? = Snapshot(appType, overriddenValueStorage, defaultValueStorage)

    /**
     * A null snapshot leaves the fields as they were, and any other type than Snapshot throws
     * ClassCastException.
     */
    override fun setInitialSnapshot(snapshot: Any?) {
        if (snapshot != null) {
            val snapshot = snapshot as Snapshot
            overriddenValueStorage = snapshot.overriddenStorage
            defaultValueStorage = snapshot.defaultStorage
            appType = snapshot.appType
        }
    }

    /**
     * An override only counts as overridden when it differs from the default. A stored value equal
     * to the default shows as not overridden.
     */
    private fun updateAllFlags() {
        val uiFlags = FeatureFlag.values()
            .filter { appType in it.apps }
            .map { it to overriddenValueStorage[it.id] }
            .map { entry ->
                FeatureFlagViewModel(
                    entry.first.id,
                    entry.first.description,
                    entry.second ?: defaultValueStorage[entry.first.id],
                    entry.second != null && entry.second != defaultValueStorage[entry.first.id]
                )
            }.sortedWith(
                compareBy<FeatureFlagViewModel> { if (it.isOverridden) !it.isEnabled else it.isEnabled }
                    .thenByDescending {
                        // Rows with a false key come first: unoverridden disabled flags and
                        // overridden enabled ones. Then come unoverridden enabled flags and
                        // overridden disabled ones. Within each group the ids run in descending
                        // order, so ids "b" and "a" show "b" first.
                        it.id
                    }
            )
        // Posted to the view's queue, so the adapter gets the list on a later main-thread pass,
        // not during this call.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).post { adapter.setData(uiFlags) }
    }

    /**
     * Holds the fragment's dependencies so a recreated fragment can get them back without create.
     */
    data class Snapshot(
        val appType: BuildInfo.AppType,
        val overriddenStorage: FeatureFlagsOverriddenValueStorage,
        val defaultStorage: FeatureFlagsDefaultValueStorage,
    )

    companion object {
        /**
         * Sets the fields right after construction, before any lifecycle callback can read them.
         */
        fun create(dependencies: FeatureFlagsSettingsDependencies): FeatureFlagsFragment {
            return FeatureFlagsFragment().apply {
                overriddenValueStorage = dependencies.overriddenValueStorage()
                defaultValueStorage = dependencies.defaultValueStorage()
                appType = dependencies.appType()
            }
        }
    }
}
