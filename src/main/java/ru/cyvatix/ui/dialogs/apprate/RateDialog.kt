/*
 * Asks the user to rate the app with five touchable stars and routes the result. The rating is
 * sent through RateInteractor, and RateDialogRouter then opens the store page or a feedback email.
 * Dependencies are injected in onCreate from a Dagger component that is built once per fragment
 * instance and dropped in onDestroy. Remind later and cancel reschedule the dialog, while
 * never-ask disables it.
 */
package ru.cyvatix.ui.dialogs.apprate

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.searching.RateInteractor
import ru.cyvatix.ui.dialogs.apprate.di.DaggerRateDialogComponent
import ru.cyvatix.ui.dialogs.apprate.di.RateDialogComponent
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class RateDialog : AsAlertDialog(), View.OnTouchListener {

    @Inject
    lateinit var rateInteractor: RateInteractor

    @Inject
    lateinit var rateDialogRouter: RateDialogRouter

    @Inject
    lateinit var remoteConfigRepository: AsRemoteConfigRepository

    private var component: RateDialogComponent? = null

    // views
    private lateinit var ratingBar: View
    private val stars: MutableList<View> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local copy allows a smart cast on the mutable property. A component kept from an
        // earlier onCreate on this instance is reused rather than rebuilt.
        var component = component
        if (component == null) {
            component = createComponent()
            this.component = component
        }
        component.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val alertDialogView = super.onCreateView(inflater, container, savedState)
        // Kept as a field so initStars can find the star views in it during onViewCreated.
        ratingBar = inflater.inflate(R.layout.dialog_rate_app, container, false)
        setCustomView(ratingBar)
        return alertDialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.rate_title)
        setMessage(R.string.rate_text)
        setNegativeBtnText(R.string.rate_never_ask_again)
        setPositiveBtnText(R.string.rate_remind_later)
        initStars(ratingBar)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        rateInteractor.scheduleRateDialogDisplay()
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        rateInteractor.disableRateDialog()
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        rateInteractor.scheduleRateDialogDisplay()
    }

    private fun initStars(v: View) {
        with(stars) {
            add(v.findViewById(R.id.star1))
            add(v.findViewById(R.id.star2))
            add(v.findViewById(R.id.star3))
            add(v.findViewById(R.id.star4))
            add(v.findViewById(R.id.star5))
            forEach { view -> view.setOnTouchListener(this@RateDialog) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The touched view's tag is parsed as the star count, and a null tag gives 0. A tag of "3"
        // selects stars 0, 1 and 2 on ACTION_DOWN.
        val count: Int = (v.tag as String?)?.toInt() ?: 0
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                (stars.indices).forEach { i ->
                    stars[i].isSelected = i < count
                }
                return true
            }
            // A cancelled gesture clears every highlighted star without sending a rating.
            MotionEvent.ACTION_CANCEL -> {
                stars.forEach { view -> view.isSelected = false }
                return true
            }
            // Release submits the rating and falls through to return false, unlike the down and
            // cancel branches, which consume the event.
            MotionEvent.ACTION_UP -> {
                onRateButtonClick((v.tag as? String)?.toInt() ?: 0)
            }
        }
        return false
    }

    private fun onRateButtonClick(rate: Int) {
        rateInteractor.sendAppRate(rate)
        // With the remote flag on, every rating goes to the store. Otherwise only ratings above 3
        // do, and a rating of 2, for example, opens feedback instead.
        if (remoteConfigRepository.isGoogleReviewBehavior || rate > 3) {
            rateDialogRouter.goToPlayMarket()
        } else {
            rateDialogRouter.goToFeedback(rate)
        }
        dismiss()
    }

    private fun createComponent(): RateDialogComponent {
        return DaggerRateDialogComponent
            .builder()
            .appComponent(AppComponent.get())
            .fragmentModule(FragmentModule(this))
            .build()
    }
}
