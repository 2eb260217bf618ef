/*
 * Runs a social-network logout that needs an Activity, then tells a waiting Completable it is
 * done. create builds the feature component and stores the network code and emitter. Once the
 * fragment is created, onCreate runs the logout synchronously and completes the emitter straight
 * after.
 */
package com.calbelor.feature.auth.logout

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calbelor.feature.auth.di.AuthFeatureComponent
import com.calbelor.feature.auth.di.AuthFeatureDependencies
import com.calbelor.feature.auth.di.DaggerAuthFeatureComponent
import io.reactivex.CompletableEmitter
import io.reactivex.disposables.CompositeDisposable

internal class LogoutFragment : Fragment() {

    /**
     * These three fields are assigned only in create, so the fragment must be built through it and
     * not through its no-argument constructor.
     */
    private lateinit var component: AuthFeatureComponent
    private lateinit var networkCode: String
    private lateinit var emitter: CompletableEmitter

    private val disposable = CompositeDisposable()

    companion object {

        fun create(
            dependencies: AuthFeatureDependencies,
            networkCode: String,
            emitter: CompletableEmitter
        ): LogoutFragment = LogoutFragment().apply {
            this.component = DaggerAuthFeatureComponent.factory().create(dependencies)
            this.networkCode = networkCode
            this.emitter = emitter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        component.logoutProcessor().logout(requireActivity(), networkCode)
        emitter.onComplete()
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }
}
