package com.calbelor.deeplink

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import ru.cyvatix.base.R

/**
 * The hotels deeplink resolver's view, bound to the host activity between attachView and
 * detachView: it passes links to the presenter and shows the resolver's error.
 */
class DeeplinkResolverViewDelegate(
    private val presenter: DeeplinkResolverPresenter
) : DeeplinkResolverView {

    private val dataRelay = PublishRelay.create<Uri>()
    /**
     * Cleared on detach so the delegate holds no activity afterwards.
     */
    private var activity: Activity? = null

    override val dataStream: Observable<Uri> = dataRelay

    fun attachView(activity: Activity) {
        // The activity is set before attaching, so an error sent as soon as the presenter attaches
        // can show.
        this.activity = activity
        presenter.attachView(this)
    }

    fun detachView() {
        // The presenter is detached first. Any error arriving after the activity is cleared is
        // dropped by showDeeplinkResolveError.
        presenter.detachView()
        activity = null
    }

    /** Hands a hotels link to the resolver. */
    fun onNewData(data: Uri) {
        // PublishRelay keeps nothing, so a link sent while no one subscribes is lost.
        dataRelay.accept(data)
    }

    override fun showDeeplinkResolveError() {
        activity?.let { Toast.makeText(it, R.string.hl_deeplink_resolve_error, Toast.LENGTH_SHORT).show() }
    }

    override fun showLocationDetermining(show: Boolean) {
        // The host screen shows no progress of its own while the location is determined.
    }
}
