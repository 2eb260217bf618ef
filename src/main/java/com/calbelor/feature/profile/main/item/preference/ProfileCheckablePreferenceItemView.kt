/*
 * Renders one on/off preference row in the profile list and reports each switch toggle as a view
 * action. `create` inflates the row and stores the shared relay, which must happen before `bindTo`
 * is used. `bindTo` sets the texts, sets the switch from the model, and re-subscribes to the
 * switch's changes. Each change pushes `OnCheckablePreferenceItemClicked` carrying the model from
 * the latest bind.
 */
package com.calbelor.feature.profile.main.item.preference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.getString
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.ProfileItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.CheckablePreferenceItemModel.ShowDormitoryRoomsAndSharedBathroomsItemModel
import com.calbelor.feature.profile.main.ProfileMvpView
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction.OnCheckablePreferenceItemClicked
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.Relay
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.hl_view_profile_item_checkable_preference.view.*
import timber.log.Timber

class ProfileCheckablePreferenceItemView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), ItemView<ProfileItemModel.CheckablePreferenceItemModel> {

    /**
     * Set only by `create`; it is read when a change is emitted, so a row inflated any other way
     * fails at that point.
     */
    private lateinit var viewActions: Relay<ProfileMvpView.ViewAction>

    /**
     * Starts already disposed, so the first `bindTo` can call `dispose()` without a null check.
     */
    private var checkedChangesDisposable: Disposable = Disposables.disposed()

    /**
     * A recycled row is bound again for other models, so each call replaces the previous
     * subscription.
     */
    override fun bindTo(model: ProfileItemModel.CheckablePreferenceItemModel) {
        // Only this model type sets the title and hint here; for any other subtype the texts are
        // left as they are.
        if (model is ShowDormitoryRoomsAndSharedBathroomsItemModel) {
            setUpLayout(
                titleRes = R.string.hl_show_dormitory_rooms_and_shared_bathrooms_title,
                hintRes = R.string.hl_show_dormitory_rooms_and_shared_bathrooms_summary
            )
        }

        // Dispose before writing `isChecked`, so the old subscription neither sees this
        // programmatic change nor reports it against the previous model.
        checkedChangesDisposable.dispose()

        preferenceView.isChecked = model.isEnabled
        // Errors are only logged, which ends this subscription; the row then stops reporting
        // toggles until it is bound again.
        checkedChangesDisposable = preferenceView.checkedChanges()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { viewActions.accept(OnCheckablePreferenceItemClicked(model)) }
            )
    }

    private fun setUpLayout(@StringRes titleRes: Int, @StringRes hintRes: Int) {
        preferenceView.setText(getString(titleRes))
        preferenceHintView.text = getString(hintRes)
    }

    companion object {

        /**
         * Inflates without attaching (`false`), so the list can attach it; the layout's root must
         * be this class or the cast throws.
         */
        fun create(
            parent: ViewGroup,
            viewActions: Relay<ProfileMvpView.ViewAction>
        ) = ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_view_profile_item_checkable_preference, parent, false) as ProfileCheckablePreferenceItemView)
            .apply {
                this.viewActions = viewActions
            }
    }
}
