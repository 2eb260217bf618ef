/*
 * Defines every kind of row the profile list can show as a sealed hierarchy, so a when over rows
 * can be exhaustive. The rows cover auth state, action buttons, a checkable preference with an
 * on/off flag, and preferences showing a string value, plus the app version and a spacer.
 */
package com.calbelor.feature.profile.main

import com.calbelor.ui.view.avatar.ProfileAvatarViewModel

sealed class ProfileItemModel {

    data class AppVersionItemModel(val value: String) : ProfileItemModel()

    sealed class AuthStateItemModel : ProfileItemModel() {
        data class AuthorizedItemModel(val avatarViewModel: ProfileAvatarViewModel) : AuthStateItemModel()
        object UnauthorizedItemModel : AuthStateItemModel()
    }

    sealed class ActionButtonItemModel : ProfileItemModel() {
        object OpenRateUsItemModel : ActionButtonItemModel()
        object OpenFeedbackItemModel : ActionButtonItemModel()
        object OpenAboutUsItemModel : ActionButtonItemModel()
        object OpenDevSettingsItemModel : ActionButtonItemModel()
    }

    /**
     * Each subclass overrides isEnabled in its constructor so the data class equals, hashCode and
     * copy include it.
     */
    sealed class CheckablePreferenceItemModel(open val isEnabled: Boolean) : ProfileItemModel() {
        data class ShowDormitoryRoomsAndSharedBathroomsItemModel(
            override val isEnabled: Boolean
        ) : CheckablePreferenceItemModel(isEnabled)
    }

    sealed class PreferenceItemModel(open val value: String) : ProfileItemModel() {
        data class UnitSystemItemModel(override val value: String) : PreferenceItemModel(value)
        data class CurrencyItemModel(override val value: String) : PreferenceItemModel(value)
        data class TotalPricePerNightItemModel(override val value: String) : PreferenceItemModel(value)
    }

    /**
     * Rows without data are objects, so each has a single instance and equality is identity.
     */
    object SpaceItemModel : ProfileItemModel()
}
