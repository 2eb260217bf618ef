/*
 * Dagger subcomponent for the booking confirmation screen, with the presenter and interactor held
 * in ScreenScope for the screen's lifetime. The builder needs a BookingConfirmModule before
 * build(), because that module is what provides BookingConfirmInitialData.
 */
package com.calbelor.ui.screen.hotel.confirmation

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@Subcomponent(modules = [BookingConfirmComponent.BookingConfirmModule::class])
@ScreenScope
interface BookingConfirmComponent {

    fun router(): HotelScreenRouter

    @ScreenScope
    fun presenter(): BookingConfirmPresenter

    @ScreenScope
    fun bookingConfirmInteractor(): BookingConfirmInteractor

    @Subcomponent.Builder
    interface Builder {

        fun bookingConfirmModule(module: BookingConfirmModule): Builder

        fun build(): BookingConfirmComponent
    }

    @Module
    class BookingConfirmModule(private val bookingConfirmData: BookingConfirmInitialData) {

        @Provides
        fun provideBookingConfirmData() = bookingConfirmData

    }
}
