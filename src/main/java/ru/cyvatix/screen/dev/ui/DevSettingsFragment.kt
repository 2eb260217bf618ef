/*
 * Builds a developer settings screen whose controls read and write persisted debug options. When
 * the view is created, setUpViews loads most stored values into their switches, radio buttons and
 * text fields before attaching the listeners that write changes back. The token buttons replace
 * the stored tokens with random ones and keep a one-time backup that a second button restores.
 * Host rows edit string values through a dialog and show them through an observable. The
 * per-airline toggle reruns ticket filtering off the main thread, and the remaining buttons open
 * other debug screens through the main activity's router.
 */
package ru.cyvatix.screen.dev.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.feature.featureflags.FeatureFlagsFragment
import com.ixdelia.feature.featureflags.FeatureFlagsSettingsDependencies
import com.ixdelia.filters.base.FilterWithoutParams
import com.ixdelia.utils.BuildInfo

import io.denison.typedvalue.common.StringValue
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

import javax.inject.Inject

import android.widget.FrameLayout

import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.base.R
import ru.cyvatix.core.debug.SearchDebug
import ru.cyvatix.utils.MD5
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences
import ru.cyvatix.screen.auth.interactor.LoginInteractor
import ru.cyvatix.screen.common.view.TextWatcherAdapter
import ru.cyvatix.screen.dev.di.DaggerDevSettingsComponent
import ru.cyvatix.screen.dev.di.DevSettingsComponent
import ru.cyvatix.screen.dev.dialogs.DialogShowroomFragment
import ru.cyvatix.ui.AutofillGatesFragment
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.RobotoSwitchCompat
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

/**
 * Dependencies arrive from a component built in onCreate. Because the instance is retained, the
 * fields and the component outlive configuration changes, while subscriptions bound to the view
 * are cleared with each view.
 */
class DevSettingsFragment : BaseFragment() {

    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var devSettings: DevSettings
    @Inject lateinit var searchDataRepository: SearchDataRepository
    @Inject lateinit var filtersRepository: FiltersRepository
    @Inject lateinit var subscriptionsPreferences: SubscriptionsPreferences
    @Inject lateinit var loginInteractor: LoginInteractor
    @Inject lateinit var appBuildInfo: AppBuildInfo
    @Inject lateinit var localConfig: AbTestLocalConfig
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var featureFlagsOverriddenValueStorage: FeatureFlagsOverriddenValueStorage
    @Inject lateinit var featureFlagsDefaultValueStorage: FeatureFlagsDefaultValueStorage
    /**
     * Holds the component from inject until onDestroy drops it.
     */
    private var component: DevSettingsComponent? = null
    /**
     * Subscriptions bound to the current view's widgets, added by setUpEditHostSettings and
     * cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set before a filtering job is scheduled and reset when that job completes on the main
     * thread; while it is set, further toggles of the airline switch start no new job.
     */
    private var isFiltering = false
    /**
     * Holds the most recent filtering job so onDestroy can dispose it.
     */
    private var filterDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the instance is kept across configuration changes, and
        // injection then happens once per instance.
        retainInstance = true
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component and a running filter job are released only when the fragment is finally
        // destroyed.
        filterDisposable?.dispose()
        component = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the composite usable, so setUpEditHostSettings can add
        // subscriptions for the next view after recreation.
        disposables.clear()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View = layoutInflater.inflate(R.layout.dev_settings_fragment, viewGroup, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun inject() {
        // The feature component is created from the app-level component, and the fragment's
        // @Inject fields are filled from it right after.
        component = DaggerDevSettingsComponent.factory().create((appComponent()))
        component?.inject(this)
    }

    /**
     * Runs on every view creation. For each control it sets the displayed state from storage first
     * and attaches its listener second, so loading the stored value does not trigger a write back.
     */
    private fun setUpViews() {

        // set up user_id requirement state
        if (subscriptionsPreferences.isUserRequired) {
            // Exactly one of the two radio buttons is checked from the stored flag.
            requireView().findViewById<RadioButton>(R.id.userIdRequired).isChecked = true
        } else {
            requireView().findViewById<RadioButton>(R.id.userIdNotRequired).isChecked = true
        }

        // The listener also fires with false when this button becomes unchecked. That call is
        // skipped, so only the newly selected choice writes the flag.
        requireView().findViewById<RadioButton>(R.id.userIdRequired).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toast.makeText(context, "Set user_id required true", Toast.LENGTH_SHORT).show()
                subscriptionsPreferences.isUserRequired = true
            }
        }

        requireView().findViewById<RadioButton>(R.id.userIdNotRequired).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toast.makeText(context, "Set user_id required false", Toast.LENGTH_SHORT).show()
                subscriptionsPreferences.isUserRequired = false
            }
        }

        // set up network logs switch state
        requireView().findViewById<SwitchCompat>(R.id.scNetworkBodyLogs).isChecked =
            devSettings.showBodyInNetworkLogs.get()

        // set up network logs switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.scNetworkBodyLogs).setOnCheckedChangeListener { _, isChecked ->
            devSettings.showBodyInNetworkLogs.set(isChecked)
        }

        // set up airline filter switch state
        requireView().findViewById<SwitchCompat>(R.id.scAirlinesFilter).isChecked =
            devSettings.showOneProposalForEachAirline.get()

        // set up airline filter switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.scAirlinesFilter).setOnCheckedChangeListener { _, isChecked ->
            applyOneProposalByAirlineFilter(isChecked)
        }

        // set up charter switch state
        requireView().findViewById<SwitchCompat>(R.id.scCharter).isChecked =
            devSettings.isCharter.get()

        // set up charter switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.scCharter).setOnCheckedChangeListener { _, isChecked ->
            devSettings.isCharter.set(isChecked)
        }

        // set up hotels switch state
        requireView().findViewById<SwitchCompat>(R.id.scShowHotelsTab).isChecked =
            devSettings.hotelsTabEnabled.get()

        // set up hotels switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.scShowHotelsTab).setOnCheckedChangeListener { _, isChecked ->
            devSettings.hotelsTabEnabled.set(isChecked)
        }

        // set up debug webview scripts switch state
        requireView().findViewById<SwitchCompat>(R.id.scDebugWebViewScripts).isChecked =
            devSettings.debugWebViewScripts.get()

        // set up debug webview scripts switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.scDebugWebViewScripts).setOnCheckedChangeListener { _, isChecked ->
            devSettings.debugWebViewScripts.set(isChecked)
        }

        // set up aeroflot test API switch state
        requireView().findViewById<SwitchCompat>(R.id.aeroflotTestApiSwitch).isChecked =
            devSettings.assistedBookingAeroflotTestApi.get()

        // set up aeroflot test API switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.aeroflotTestApiSwitch).setOnCheckedChangeListener { _, isChecked ->
            devSettings.assistedBookingAeroflotTestApi.set(isChecked)
        }

        // set up Kiwi test API switch state
        requireView().findViewById<SwitchCompat>(R.id.kiwiTestApiSwitch).isChecked =
            devSettings.assistedBookingKiwiTestApi.get()

        // set up Kiwi test API switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.kiwiTestApiSwitch).setOnCheckedChangeListener { _, isChecked ->
            devSettings.assistedBookingKiwiTestApi.set(isChecked)
        }

        // set up Kiwi price change debug switch state
        requireView().findViewById<SwitchCompat>(R.id.kiwiPriceChangeDebugSwitch).isChecked =
            devSettings.assistedBookingKiwiPriceChangeDebug.get()

        // set up Kiwi price change debug switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.kiwiPriceChangeDebugSwitch).setOnCheckedChangeListener { _, isChecked ->
            devSettings.assistedBookingKiwiPriceChangeDebug.set(isChecked)
        }

        // set up disable card number validation switch state
        requireView().findViewById<SwitchCompat>(R.id.disableCardNumberValidationSwitch).isChecked =
            devSettings.assistedBookingDisableCardNumberValidation.get()

        // set up disable card number validation switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.disableCardNumberValidationSwitch).setOnCheckedChangeListener { _, isChecked ->
            devSettings.assistedBookingDisableCardNumberValidation.set(isChecked)
        }

        // set up assisted booking API 2 switch state
        requireView().findViewById<SwitchCompat>(R.id.assistedBookingApi2Switch).isChecked =
            devSettings.assistedBookingApi2.get()

        // set up assisted booking API 2 switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.assistedBookingApi2Switch).setOnCheckedChangeListener { _, isChecked ->
            devSettings.assistedBookingApi2.set(isChecked)
            // The dependent switch only accepts input while API 2 is on. Turning API 2 off
            // disables it but leaves its stored value as it was.
            requireView().findViewById<SwitchCompat>(R.id.assistedBookingUralAirlinesSwitch).isEnabled = isChecked
        }

        // set up Ural Airlines switch state
        requireView().findViewById<SwitchCompat>(R.id.assistedBookingUralAirlinesSwitch).isChecked =
            devSettings.assistedBookingUralAirlines.get()

        // set up Ural Airlines switch behaviour (available only with assisted booking API 2)
        requireView().findViewById<SwitchCompat>(R.id.assistedBookingUralAirlinesSwitch).isEnabled =
            requireView().findViewById<SwitchCompat>(R.id.assistedBookingApi2Switch).isChecked
        // The enabled state set just above comes from the API 2 switch's displayed state, so it
        // matches the stored API 2 flag on each view creation.
        requireView().findViewById<RobotoSwitchCompat>(R.id.assistedBookingUralAirlinesSwitch).setOnCheckedChangeListener { _, isChecked ->
            devSettings.assistedBookingUralAirlines.set(isChecked)
        }

        // set up assisted agencies highlighting in filters switch state
        requireView().findViewById<SwitchCompat>(R.id.highlightAssistedAgenciesInFiltersSwitch).isChecked =
            devSettings.highlightAssistedAgenciesInFilters.get()

        // set up assisted agencies highlighting in filters switch behaviour
        requireView().findViewById<RobotoSwitchCompat>(R.id.highlightAssistedAgenciesInFiltersSwitch).setOnCheckedChangeListener { _, isChecked ->
            devSettings.highlightAssistedAgenciesInFilters.set(isChecked)
        }

        // set up 'Generate token' button behaviour
        requireView().findViewById<TextView>(R.id.tvGenToken).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The tokens in use are read before they are overwritten, so they can serve as the
                // backup below.
                val oldCurrentToken = sharedPreferences.getString(PREF_CURRENT_TOKEN, "")
                val oldInitialToken = sharedPreferences.getString(PREF_TOKEN, "")

                // Each token hashes a fixed prefix plus its own random UUID, so the initial and
                // current tokens differ from each other and from earlier ones.
                val initialToken = MD5.getInstance().hash("dev-token" + UUID.randomUUID().toString())
                val currentToken = MD5.getInstance().hash("dev-token" + UUID.randomUUID().toString())

                // apply updates the in-memory preferences at once, so the reads that follow
                // already see the new tokens.
                sharedPreferences
                    .edit()
                    .putString(PREF_TOKEN, initialToken)
                    .putString(PREF_CURRENT_TOKEN, currentToken)
                    .apply()

                val previousSavedToken = sharedPreferences.getString(PREF_DEV_SAVED_INITIAL_TOKEN, "")
                val previousCurrentToken = sharedPreferences.getString(PREF_DEV_SAVED_CURRENT_TOKEN, "")
                // A backup is written only when neither backup key holds a value. Generating twice
                // and then restoring therefore brings back the tokens from before the first
                // generation, not the first generated pair.
                if (previousSavedToken.isNullOrEmpty() && previousCurrentToken.isNullOrEmpty()) {
                    sharedPreferences
                        .edit()
                        .putString(PREF_DEV_SAVED_CURRENT_TOKEN, oldCurrentToken)
                        .putString(PREF_DEV_SAVED_INITIAL_TOKEN, oldInitialToken)
                        .apply()
                }

                Toast.makeText(context, "Сгенерированы токены\ninitial: $initialToken\ncurrent: $currentToken", Toast.LENGTH_SHORT).show()
            }
        })

        // set up 'Restore token' button behaviour
        requireView().findViewById<TextView>(R.id.tvRestoreToken).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val savedInitialToken = sharedPreferences.getString(PREF_DEV_SAVED_INITIAL_TOKEN, "")
                val savedCurrentToken = sharedPreferences.getString(PREF_DEV_SAVED_CURRENT_TOKEN, "")
                // Only the saved initial token decides whether a restore happens; the saved
                // current token is written back whatever it holds.
                if (savedInitialToken.isNullOrEmpty()) {
                    Toast.makeText(context, "Токен не менялся, нечего восстанавливать", Toast.LENGTH_SHORT).show()
                } else {
                    // Restoring and removing the backups happen in one edit, so the next
                    // generation takes a fresh backup of the restored tokens.
                    sharedPreferences
                        .edit()
                        .putString(PREF_CURRENT_TOKEN, savedCurrentToken)
                        .putString(PREF_TOKEN, savedInitialToken)
                        .remove(PREF_DEV_SAVED_CURRENT_TOKEN)
                        .remove(PREF_DEV_SAVED_INITIAL_TOKEN)
                        .apply()

                    Toast.makeText(
                        context,
                        "Восстановлены токены\n initial: $savedInitialToken\ncurrent: $savedCurrentToken",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Both host rows share the same dialog and display logic; only the views, the title and
        // the bound value differ.
        setUpEditHostSettings(
            dialogButton = requireView().findViewById<LinearLayout>(R.id.llChangeSearchHost),
            hostValueView = requireView().findViewById(R.id.tvCustomSearchHost),
            dialogTitle = "Введите хост",
            hostProperty = devSettings.customSearchHost
        )

        setUpEditHostSettings(
            dialogButton = requireView().findViewById<LinearLayout>(R.id.llChangeScriptsHost),
            hostValueView = requireView().findViewById(R.id.tvCustomScriptsHost),
            dialogTitle = "Введите хост источника скриптов",
            hostProperty = devSettings.customGateScriptsHost
        )

        setUpDevMarker()

        // set up 'WebView autofills' button behaviour
        requireView().findViewById<TextView>(R.id.tvAutofills).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                addAutofillsFragment()
            }
        })

        // Opens the stats overlay only when the search debug holder has recorded a search;
        // otherwise a toast is shown.
        requireView().findViewById<TextView>(R.id.tvOpenLastSearch).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openSearchStatsScreen()
            }
        })

        requireView().findViewById<TextView>(R.id.tvDialogShowroom).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openDialogShowroom()
            }
        })

        requireView().findViewById<TextView>(R.id.tvFeatureFlags).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openFeatureFlagsScreen()
            }
        })

        requireView().findViewById<TextView>(R.id.tvAbTests).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openAbTestsScreen()
            }
        })
    }

    /**
     * Toggles the per-airline filter, refilters the current proposals on a computation thread and
     * hands the result back to the search repository. The stored flag is written last, inside the
     * same action.
     */
    private fun applyOneProposalByAirlineFilter(isChecked: Boolean) {
        // A toggle that arrives while a job is running is dropped, so neither the filter state nor
        // the stored flag follows it.
        if (isFiltering) return
        isFiltering = true
        val disposable = Completable.fromAction {

            // Enable/disable the one-proposal-per-airline filter
            val filter = filtersRepository.ticketFilters
                .findFilter(OneProposalByAirlineFilter::class.java, -1) as? FilterWithoutParams<*>
            // If the lookup finds nothing or a filter of another type, the safe cast yields null.
            // The filter state is then left alone, and the refiltering and the stored flag still
            // proceed.
            filter?.isEnabled = isChecked

            // Get current search data, filter and apply
            val searchData = searchDataRepository.getSearchData() ?: return@fromAction
            val proposals = searchData.proposals
            // Filters run on copies, so changes to the copies' filtered prices and totals leave
            // the proposals held in the search data as they were.
            val proposalsCopy = makeProposalsCopy(proposals)
            val filtersResult = filtersRepository.ticketFilters.apply(proposalsCopy)
            searchDataRepository.setFiltersResultAndApplySort(filtersResult)

            // Reached only when search data exists, because the early return above ends the action
            // before this write.
            devSettings.showOneProposalForEachAirline.set(isChecked)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isFiltering = false }, { Timber.e(it) })

        // Kept apart from the view's subscriptions, so a recreated view does not cancel it.
        filterDisposable = disposable
    }

    /**
     * Binds one editable host value to a label and a dialog. The label follows every change of the
     * value through its observable, and the dialog writes whatever text the user accepts.
     */
    private fun setUpEditHostSettings(
        dialogButton: View,
        hostValueView: TextView,
        dialogTitle: String,
        hostProperty: StringValue,
    ) {
        // Emissions are moved to the main thread before the label is touched. An empty value is
        // shown as a fixed label instead of a blank field.
        hostProperty.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { host ->
                    hostValueView.text =
                        if (host.isEmpty()) "по-умолчанию"
                        else host
                },
                {
                    Timber.e(it)
                }
            )
            .let { disposables.add(it) }
        dialogButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // A new builder is made on each click, so the dialog always starts from the value
                // stored at that moment.
                val builder = AlertDialog.Builder(v.context, R.style.CustomDialog)
                builder.setTitle(dialogTitle)
                builder.setMessage("Введите хост или оставьте поле пустым для использования стандартного хоста")

                val input = EditText(activity)
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Side and top margins use a standard dimension, and the bottom margin is zero.
                val margin: Int = v.resources.getDimensionPixelSize(R.dimen.guides_standard_margin)
                lp.setMargins(margin, margin, margin, 0)
                input.layoutParams = lp
                input.inputType = InputType.TYPE_CLASS_TEXT
                input.setText(hostProperty.get())

                // The field is wrapped in a FrameLayout so that the FrameLayout margins set above
                // take effect inside the dialog.
                val container = FrameLayout(v.context)
                container.addView(input)
                builder.setView(container)

                // Accepting stores the raw text, including an empty string, which the label then
                // shows as the default.
                builder.setPositiveButton("Принять") { _, _ ->
                    hostProperty.set(input.text.toString())
                }

                builder.setNegativeButton("Отмена") { dialog, _ ->
                    dialog.cancel()
                }

                builder.show()
            }
        })
    }

    /**
     * Binds the marker text field to its preference and wires the reset button.
     */
    private fun setUpDevMarker() {
        val currentMarker = sharedPreferences.getString("PREF_DEV_MARKER", "")
        // The stored text is loaded before the watcher is added, so loading it does not write it
        // back.
        requireView().findViewById<EditText>(R.id.etDevMarker).setText(currentMarker)
        requireView().findViewById<EditText>(R.id.etDevMarker).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Blank input, for example "  ", is stored as null, which SharedPreferences treats
                // as removing the key.
                setDevMarker(if (s.isBlank()) null else s.toString())
            }
        })
        requireView().findViewById<ImageView>(R.id.btnResetDevMarker).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Clearing the text fires the watcher, which already stores null; the direct call
                // below stores null again.
                requireView().findViewById<EditText>(R.id.etDevMarker).setText("")
                setDevMarker(null)
            }
        })
    }

    private fun setDevMarker(marker: String?) {
        sharedPreferences
            .edit()
            .putString("PREF_DEV_MARKER", marker)
            .apply()
    }

    /**
     * Builds a list of new Proposal objects, one per input item and in the same order, for
     * filtering to work on.
     */
    private fun makeProposalsCopy(proposals: List<Proposal>): List<Proposal> {
        // The list is presized to the input count, since one copy is added per proposal.
        val copy: MutableList<Proposal> = ArrayList(proposals.size)
        for (prop in proposals) {
            val proposalCopy = Proposal(prop)
            // A new LinkedHashMap is created so that the copy does not share the filtered-price
            // map with the original, and its entries keep the same iteration order.
            proposalCopy.setFilteredNativePrices(LinkedHashMap(prop.filteredNativePrices))
            proposalCopy.setTotalPriceWithFilters(prop.totalPriceWithFilters)
            copy.add(proposalCopy)
        }
        return copy
    }

    /**
     * Assumes the host activity is MainActivity, as the other navigation helpers here do.
     */
    private fun openDialogShowroom() {
        (activity as MainActivity).appRouter.openOverlay(DialogShowroomFragment(), true, false)
    }

    /**
     * Passes the build's app type and both injected flag storages to the feature flags screen
     * through an anonymous dependencies object.
     */
    private fun openFeatureFlagsScreen() {
        (activity as MainActivity).appRouter.openScreen(
            FeatureFlagsFragment.create(
                object : FeatureFlagsSettingsDependencies {
                    override fun appType(): BuildInfo.AppType = appBuildInfo.appType
                    override fun overriddenValueStorage(): FeatureFlagsOverriddenValueStorage = featureFlagsOverriddenValueStorage
                    override fun defaultValueStorage(): FeatureFlagsDefaultValueStorage = featureFlagsDefaultValueStorage
                }
            )
        )
    }

    /**
     * The settings class is looked up by name and its static create method is called through
     * reflection. If the class or the method is missing, or the call throws, the error is logged
     * and nothing opens. A result that is not a Fragment also opens nothing, without a log entry.
     */
    private fun openAbTestsScreen() {
        val fragment: Fragment = try {
            val fragmentClass = Class.forName("cyvatix.common.abTestsSettings.AbTestsSettingsFragment")
            val createMethod = fragmentClass.getMethod("create", AbTestLocalConfig::class.java, RemoteConfig::class.java)
            createMethod.invoke(null, localConfig, remoteConfig) as? Fragment
        } catch (e: Throwable) {
            Timber.e(e, "Can't create AbTests settings fragment")
            null
        } ?: return

        (requireActivity() as MainActivity).appRouter.openScreen(fragment)
    }

    private fun openSearchStatsScreen() {
        val searchDebug = SearchDebug.getInstance()
        // The check reads the shared SearchDebug instance, so it reflects the last search recorded
        // anywhere in the app.
        if (!searchDebug.isContainsSearchMetaInf()) {
            Toast.makeText(activity, "No search was detected", Toast.LENGTH_LONG).show()
            return
        }
        (activity as MainActivity).appRouter.openOverlay(SearchDevStatsFragment(), true, false)
    }

    /**
     * Opens the autofill gates screen as an overlay on top of this one.
     */
    private fun addAutofillsFragment() {
        (activity as MainActivity).appRouter.openOverlay(AutofillGatesFragment(), true, false)
    }

    /**
     * Preference keys shared by the token generate and restore handlers.
     */
    companion object {

        /**
         * Key for the current token that is replaced on generate and written back on restore.
         */
        const val PREF_CURRENT_TOKEN = "current_token"
        /**
         * Key for the initial token that is replaced on generate and written back on restore.
         */
        const val PREF_TOKEN = "token"
        /**
         * Backup of the current token, written only when no backup exists and removed on restore.
         */
        const val PREF_DEV_SAVED_CURRENT_TOKEN = "dev_saved_current_token"
        /**
         * Backup of the initial token; whether it is empty decides whether a restore happens.
         */
        const val PREF_DEV_SAVED_INITIAL_TOKEN = "dev_saved_initial_token"
    }
}
