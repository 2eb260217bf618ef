/*
 * Shows a login screen as a RecyclerView list that a presenter fills, and passes user taps and
 * sign-in results back to that presenter as view actions. The presenter comes from the fragment's
 * component. create() or restoreStateFromSnapshot must set that component before createPresenter
 * runs, or the lateinit access throws. injectDependencies builds the adapter and onViewCreated
 * attaches it. observeViewActions merges activity results with the adapter's own actions into one
 * stream.
 */
package com.calbelor.feature.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.di.AuthFeatureComponent
import com.calbelor.feature.auth.di.AuthFeatureDependencies
import com.calbelor.feature.auth.di.DaggerAuthFeatureComponent
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.core.socialauth.api.SocialNetwork
import io.reactivex.Observable

internal class LoginFragment : BaseMvpFragment<LoginMvpView, LoginPresenter, LoginFragment.Snapshot>(),
    LoginMvpView {

    /**
     * A PublishRelay keeps no history, so a result accepted before the presenter subscribes never
     * reaches it.
     */
    private val viewActions = PublishRelay.create<LoginMvpView.ViewAction>()

    /**
     * Only create() and restoreStateFromSnapshot set this; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: AuthFeatureComponent
    private lateinit var loginAdapter: LoginAdapter

    override fun injectDependencies() {
        loginAdapter = LoginAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            adapter = loginAdapter
            setHasFixedSize(false)
        }
    }

    /**
     * Does not call super. Every result, whatever its request code, is forwarded unchanged for the
     * presenter to interpret.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewActions.accept(
            LoginMvpView.ViewAction.OnAuthResult(
                requestCode = requestCode,
                resultCode = resultCode,
                data = data
            )
        )
    }

    override fun observeViewActions(): Observable<LoginMvpView.ViewAction> {
        // loginAdapter is read when this is called, so the adapter must already exist by then.
        return Observable.merge(viewActions, loginAdapter.observeViewActions())
    }

    override fun bindTo(models: List<LoginMvpView.ViewModel>) {
        loginAdapter.bindTo(models)
    }

    override fun requestLogin(network: SocialNetwork) {
        // Passes the host activity to the network object, which starts its own login flow from it.
        network.requestLogin(requireActivity())
    }

    override fun showSuccessMessage() {
        Toasts.showAuthSuccessMessage(requireContext())
    }

    override fun showErrorMessage() {
        Toasts.showAuthFailedMessage(requireContext())
    }

    override fun showCancelledMessage() {
        Toasts.showAuthCancelledMessage(requireContext())
    }

    override fun createPresenter(): LoginPresenter {
        return component.presenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.hl_fragment_login
    }

    /**
     * Keeps only the component; the adapter is rebuilt empty on restore and shows nothing until
     * bindTo runs again.
     */
    override fun takeSnapshot(): Snapshot {
        return Snapshot(
            component = component
        )
    }

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
        loginAdapter = LoginAdapter()
    }

    data class Snapshot(val component: AuthFeatureComponent)

    companion object {

        fun create(dependencies: AuthFeatureDependencies): LoginFragment {
            // The component is built right after construction so that createPresenter can obtain
            // the presenter from it.
            return LoginFragment().also { fragment ->
                fragment.component = DaggerAuthFeatureComponent.factory().create(dependencies)
            }
        }
    }
}
