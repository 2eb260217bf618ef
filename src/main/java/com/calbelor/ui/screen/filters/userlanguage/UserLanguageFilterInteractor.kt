/*
 * Turns the user-language filter's state into what the item shows, and writes user input back into
 * the filter's params. viewModel maps every filter emission to a view model holding checked flags,
 * a slider position and a title picked by the params' language code. changeSliderValue and
 * changeState replace the params with a copy that holds the new state, so the language stays the
 * same. Every path needs non-null params and throws IllegalStateException if they are null.
 */
package com.calbelor.ui.screen.filters.userlanguage

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.ixdelia.utils.resources.StringProvider

import io.reactivex.Observable

import javax.inject.Inject

@ScreenScope
class UserLanguageFilterInteractor @Inject constructor(
    filters: Filters,
    private val strings: StringProvider
) : UserLanguageFilterContract.Interactor {

    /**
     * The filter is read from Filters once, at construction, and is then reused by every method.
     */
    private val userLanguageFilter = filters.userLanguageFilter

    override fun viewModel(): Observable<UserLanguageFilterViewModel> {
        return userLanguageFilter.observe()
            .map { checkNotNull(it.params).state }
            .map { prepareViewModel(filterState = it) }
    }

    override fun changeSliderValue(sliderValue: Double) {
        // A slider value of 1.0 becomes LESS and 3.0 becomes MORE; 2.0, or any other value,
        // becomes NEUTRAL.
        userLanguageFilter.params = checkNotNull(userLanguageFilter.params).copy(
            state = sliderValue.toFilterState()
        )
    }

    override fun changeState(state: UserLanguageFilter.Params.State) {
        userLanguageFilter.params = checkNotNull(userLanguageFilter.params).copy(state = state)
    }

    override fun resetFilter() {
        userLanguageFilter.reset()
    }

    private fun prepareViewModel(
        filterState: UserLanguageFilter.Params.State
    ): UserLanguageFilterViewModel {
        // The code must be one of the cases in guestsStringResId. Any other code throws inside
        // map, and RxJava then ends the viewModel stream with an error.
        val language = checkNotNull(userLanguageFilter.params).userLanguage
        return UserLanguageFilterViewModel(
            title = strings.getString(language.guestsStringResId())
                .capitalize(),
            lessLabelChecked = filterState == UserLanguageFilter.Params.State.LESS,
            moreLabelChecked = filterState == UserLanguageFilter.Params.State.MORE,
            sliderValue = filterState.toSliderValue()
        )
    }

    // Slider positions: 1 = less, 2 = neutral, 3 = more
    private fun UserLanguageFilter.Params.State.toSliderValue(): Double {
        // This is the inverse of toFilterState, so a state written from the slider gives back the
        // same position, for example MORE gives 3.0 and then MORE again.
        return when (this) {
            UserLanguageFilter.Params.State.LESS -> 1.0
            UserLanguageFilter.Params.State.NEUTRAL -> 2.0
            UserLanguageFilter.Params.State.MORE -> 3.0
        }
    }

    /**
     * The match is by exact equality, so a value such as 2.5 or 2.9999 becomes NEUTRAL.
     */
    private fun Double.toFilterState(): UserLanguageFilter.Params.State {
        return when (this) {
            1.0 -> UserLanguageFilter.Params.State.LESS
            3.0 -> UserLanguageFilter.Params.State.MORE
            else -> UserLanguageFilter.Params.State.NEUTRAL
        }
    }

    /**
     * Maps a language code to a string resource for the title. Codes not in this list throw
     * IllegalArgumentException.
     */
    private fun String.guestsStringResId(): Int {
        return when (this) {
            "de" -> R.string.hl_de_guests
            "es" -> R.string.hl_es_guests
            "fr" -> R.string.hl_fr_guests
            "it" -> R.string.hl_it_guests
            "ja" -> R.string.hl_ja_guests
            "ko" -> R.string.hl_ko_guests
            "pt" -> R.string.hl_pt_guests
            "ru" -> R.string.hl_ru_guests
            "th" -> R.string.hl_th_guests
            "zh" -> R.string.hl_zh_guests
            else -> throw IllegalArgumentException("Unsupported language: $this")
        }
    }
}
