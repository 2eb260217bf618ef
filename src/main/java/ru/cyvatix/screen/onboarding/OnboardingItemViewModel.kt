/*
 * Carries one onboarding page's badge flag, styled header and message, pictures and width option.
 */
package ru.cyvatix.screen.onboarding

import android.text.SpannableString

data class OnboardingItemViewModel(
    val showNewBadge: Boolean = false,
    val headerText: SpannableString,
    val messageText: SpannableString,
    val pictures: List<OnboardingPictureViewModel>,
    val fillEntireWidth: Boolean = false,
)
