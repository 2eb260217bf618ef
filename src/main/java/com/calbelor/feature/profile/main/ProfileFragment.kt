/*
 * Shows the profile screen as a RecyclerView list and connects it to a presenter. The presenter
 * comes from a Dagger component, which create() builds. The component travels inside a Snapshot
 * and restoreStateFromSnapshot puts it back, so it must be set before createPresenter runs. List
 * rows and the search-prefs dialog both push user events into one relay, which the presenter
 * observes through viewActions(). The presenter then drives the screen through bindTo and the
 * navigation methods.
 */
package com.calbelor.feature.profile.main

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.di.DaggerProfileFeatureComponent
import com.calbelor.feature.profile.di.ProfileFeatureComponent
import com.calbelor.feature.profile.di.ProfileFeatureDependencies
import com.calbelor.ui.Dialogs
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.utils.GooglePlayPage
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

internal class ProfileFragment : BaseMvpFragment<ProfileMvpView, ProfilePresenter, ProfileFragment.Snapshot>(),
    ProfileMvpView {

    /**
     * Must be assigned by create() or restoreStateFromSnapshot before createPresenter reads it;
     * otherwise lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var component: ProfileFeatureComponent

    /**
     * A PublishRelay keeps no past events, so actions accepted while nothing subscribes are lost.
     */
    private val viewActions = PublishRelay.create<ProfileMvpView.ViewAction>()

    private val profileAdapter = ProfileAdapter(viewActions)

    override fun getLayoutId(): Int =
        R.layout.hl_fragment_profile

    override fun createPresenter(): ProfilePresenter =
        component.profilePresenter()

    override fun bindTo(viewModel: ProfileMvpView.ProfileViewModel) {
        profileAdapter.bindTo(viewModel.items)
    }

    override fun viewActions(): Observable<ProfileMvpView.ViewAction> =
        viewActions

    override fun toGooglePlay() {
        // checkNotNull throws IllegalStateException if the fragment has no context.
        GooglePlayPage.open(checkNotNull(context))
    }

    override fun sendFeedbackEmail(intent: Intent) {
        startActivity(intent)
    }

    override fun showSearchPrefsChangedNotification() {
        // Once the dialog is dismissed, an OnRestartSearchRequested action goes to the presenter
        // through the shared relay.
        Dialogs.showSearchPrefsChangedDialog(requireActivity(), OnDismissDialogListener {
            viewActions.accept(ProfileMvpView.ViewAction.OnRestartSearchRequested)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ProfileFragment.context)
            adapter = profileAdapter
        }
    }

    override fun takeSnapshot(): Snapshot =
        Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    companion object {

        fun create(
            dependencies: ProfileFeatureDependencies
        ): ProfileFragment {
            return ProfileFragment().apply {
                component = DaggerProfileFeatureComponent.factory()
                    .create(dependencies)
            }
        }
    }

    data class Snapshot(
        val component: ProfileFeatureComponent
    )
}
