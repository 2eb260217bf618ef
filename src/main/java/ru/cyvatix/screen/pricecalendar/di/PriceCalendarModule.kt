/*
 * Supplies the price calendar presenter, joining the screen parameters and date callback given at
 * construction with the repository and device provider that Dagger injects.
 */
package ru.cyvatix.screen.pricecalendar.di

import dagger.Module
import dagger.Provides

import org.threeten.bp.LocalDate

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository
import ru.cyvatix.screen.pricecalendar.model.PriceCalendarParams
import ru.cyvatix.source.DeviceDataProvider

@Module
class PriceCalendarModule(
        private val params: PriceCalendarParams,
        private val onDatesSelected: (LocalDate, LocalDate?) -> Unit
) {

    /**
     * Under MvpScope one component hands out a single presenter, and the callback gets a first
     * date and a second date that may be null.
     */
    @MvpScope
    @Provides
    fun providePresenter(
            repository: PriceCalendarRepository,
            deviceDataProvider: DeviceDataProvider
    ) = PriceCalendarPresenter(params, repository, deviceDataProvider, onDatesSelected)
}
