/*
 * Shows the rate-the-app prompt and turns its two button taps into AppRateViewAction events for
 * the presenter. The fragment must be built through create, which attaches its Dagger component
 * before createPresenter or onViewCreated read it. On recreation the same component comes back
 * through setInitialSnapshot, so the scoped presenter is reused. Taps are pushed into a relay that
 * observeActions exposes and the presenter subscribes to when it attaches.
 */
package ru.cyvatix.screen.information.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.navigation.SavableFragment
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import ru.cyvatix.base.R
import ru.cyvatix.screen.information.rate.AppRateMvpView.AppRateViewAction
import ru.cyvatix.screen.information.rate.AppRateMvpView.AppRateViewAction.OnDislikeClicked
import ru.cyvatix.screen.information.rate.AppRateMvpView.AppRateViewAction.OnLikeClicked
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AppRateFragment : BaseMvpFragment<AppRateMvpView, AppRatePresenter>(),
    AppRateMvpView,
    SavableFragment {

    /**
     * Set either by create or by setInitialSnapshot. Reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: AppRateComponent

    /**
     * A PublishRelay never terminates and emits only to current subscribers, so taps made while no
     * presenter is subscribed are dropped.
     */
    private val viewActions: PublishRelay<AppRateViewAction> = PublishRelay.create()

    override fun createPresenter() = component.appRatePresenter()

    override fun observeActions(): Observable<AppRateViewAction> = viewActions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_app_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app name is inserted into the title string's format argument.
        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.app_rate_title, component.appName())

        requireView().findViewById<LinearLayout>(R.id.likeButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(OnLikeClicked)
            }
        })

        requireView().findViewById<Button>(R.id.dislikeButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(OnDislikeClicked)
            }
        })
    }

    override fun setInitialSnapshot(snapshot: Any?) {
        // The snapshot is expected to be the component previously returned by takeSnapshot. Any
        // other type makes this cast throw.
        component = snapshot as AppRateComponent
    }

    override fun takeSnapshot(): AppRateComponent {
        return component
    }

    companion object {
        fun create(dependencies: AppRateDependencies): AppRateFragment =
            AppRateFragment().apply {
                component = AppRateComponent.init(this, dependencies)
            }
    }
}
