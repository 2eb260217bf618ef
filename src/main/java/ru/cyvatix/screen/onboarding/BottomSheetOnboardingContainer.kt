/*
 * Lets a screen ask its host to show or dismiss a bottom-sheet fragment.
 */
package ru.cyvatix.screen.onboarding

import androidx.fragment.app.Fragment

interface BottomSheetOnboardingContainer {
    fun openBottomSheet(fragment: Fragment)
    fun closeBottomSheet()
}
