/*
 * Maps each hotel info state from the repository to a screen phase and publishes it on a replaying
 * relay, using a single stored subscription that restart replaces and dispose ends.
 */
package com.calbelor.ui.screen.hotel.main.model

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

@FeatureScope
class HotelScreenPhaseInteractor @Inject constructor(
    val hotelInfoRepository: HotelInfoRepository
) {

    /**
     * Keeps the last phase after dispose, so late subscribers still receive it.
     */
    val phaseModel = BehaviorRelay.create<PhaseModel>()
    private var disposable: Disposable? = null

    init {
        observePhaseModel()
    }

    /**
     * Disposes the current subscription and starts a new one, storing its handle.
     */
    fun restart() {
        // Disposing before resubscribing keeps two subscriptions from feeding the relay at once;
        // an error ends the subscription, so restart is the only way to resume.
        disposable?.dispose()
        observePhaseModel()
    }

    fun dispose() {
        disposable?.dispose()
    }

    private fun observePhaseModel() {
        disposable = hotelInfoRepository.hotelInfo
            .map(::toPhaseModel)
            .subscribeBy(
                onError = Timber::e,
                onNext = phaseModel::accept
            )
    }

    private fun toPhaseModel(hotelInfo: HotelInfo): PhaseModel {
        return when (hotelInfo) {
            is HotelInfo.Initial -> PhaseModel.BasicContent
            is HotelInfo.Error -> PhaseModel.ErrorContent
            is HotelInfo.Full -> PhaseModel.FullContent
        }
    }
}
