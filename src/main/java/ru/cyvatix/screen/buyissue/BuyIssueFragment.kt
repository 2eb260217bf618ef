/*
 * Presents a list of reasons a purchase was not made and reports the chosen one for the current
 * gate key and click id. Arguments are read, then the Dagger component is built and injected in
 * onCreate, so the interactor and composers exist before any click. Each list row shares one click
 * listener that maps the row to an issue code, sends it in the background, thanks the user and
 * closes the bottom sheet. The write-more row instead opens an email app with a partner subject,
 * and closing goes through onBackPressed, which requires a MainActivity host.
 */
package ru.cyvatix.screen.buyissue

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calbelor.core.email.composer.FeedbackEmailComposer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor
import ru.cyvatix.screen.buyissue.di.BuyIssueComponent
import ru.cyvatix.screen.buyissue.di.DaggerBuyIssueComponent
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.email.FeedbackSubjectComposer

import timber.log.Timber

class BuyIssueFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var interactor: BuyReviewInteractor

    @Inject
    lateinit var emailComposer: FeedbackEmailComposer

    @Inject
    lateinit var subjectComposer: FeedbackSubjectComposer

    private var component: BuyIssueComponent? = null
    /**
     * Empty when absent from the arguments or when passed as null to create.
     */
    private var gateKey: String = ""
    private var clickId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments()
        createComponent()
        // Injection needs the component built just above, and the injected fields are used by
        // clicks and by the email screen.
        component?.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_buyissue, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the title is set, every child row of the issues list gets this fragment as its
        // click listener, so rows are routed by id in onClick.
        setTitle(R.string.what_prevented_from_buy)

        (0 until requireView().findViewById<LinearLayout>(R.id.llIssuesList).childCount)
            .forEach { requireView().findViewById<LinearLayout>(R.id.llIssuesList).getChildAt(it).setOnClickListener(this) }
    }

    @SuppressLint("CheckResult")
    override fun onClick(view: View?) {
        // Each row maps to a fixed issue code passed to the interactor; an unmatched id gives null
        // and nothing is sent.
        val issue = when (view?.id) {
            R.id.tvPriceIsWrong -> "wrong_price"
            R.id.tvNotWantToBuy -> "no_wish"
            R.id.tvConfuseWithSite -> "use_problem"
            R.id.tvNotHaveACard -> "no_card"
            R.id.tvNotAcceptCard -> "card_error"
            R.id.tvSiteError -> "site_error"
            // This row skips reporting, opens email instead and then returns.
            R.id.tvWriteMore -> {
                openFeedbackWriteScreen()
                return
            }
            else -> null
        }

        val issues = issue?.let { listOf(it) }
        issue?.let {
            // The request runs on the io scheduler and its errors are only logged; the toast and
            // close follow at once without waiting for it.
            interactor.sendAgencyIssue(gateKey, clickId, issues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { Timber.e(it) })
            Toasts.Buy.showThanksForIssue(activity)
            onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        // The cast requires this fragment to be hosted in MainActivity, whose router dismisses the
        // bottom sheet.
        val mainActivity = baseActivity as MainActivity
        mainActivity.appRouter.closeModalBottomSheet()
        return super.onBackPressed()
    }

    private fun openFeedbackWriteScreen() {
        val activity = activity

        val gateName = interactor.getAgencyName(gateKey)

        activity?.let { safeActivity ->
            val subject = subjectComposer.composePartnerEmailSubject(gateName)
            val titleIntent = safeActivity.getString(R.string.label_choose_mail_app)
            val intent = emailComposer.prepareEmailIntent(titleIntent, subject, null, null, true)

            // Without an app that can handle the intent, a toast is shown instead of starting it.
            if (intent.resolveActivity(safeActivity.packageManager) != null) {
                safeActivity.startActivity(intent)
            } else {
                Toasts.showNoMailApp(safeActivity)
            }
        }
        // The sheet closes whether or not an email app was opened and even when the activity was
        // absent.
        onBackPressed()
    }

    private fun createComponent() {
        component = DaggerBuyIssueComponent
            .factory()
            .create(appComponent())
    }

    private fun loadArguments() {
        arguments?.let { args ->
            gateKey = args.getString(ARG_GATE_KEY, "")
            clickId = args.getString(ARG_CLICK_ID, "")
        }
    }

    companion object Factory {

        private const val ARG_GATE_KEY = "arg_gate_key"
        private const val ARG_CLICK_ID = "arg_click_id"

        /**
         * gateKey may be null, and loadArguments turns it into an empty string.
         */
        fun create(gateKey: String?, clickId: String): BuyIssueFragment =
            BuyIssueFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GATE_KEY, gateKey)
                    putString(ARG_CLICK_ID, clickId)
                }
            }
    }
}
