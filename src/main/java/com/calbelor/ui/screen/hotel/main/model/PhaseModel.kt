package com.calbelor.ui.screen.hotel.main.model

/**
 * The phase the hotel screen is in: which set of segment models it shows.
 */
sealed class PhaseModel {
    object BasicContent : PhaseModel()
    /**
     * Phases carry no data, so they compare by identity.
     */
    object ErrorContent : PhaseModel()
    object FullContent : PhaseModel()
}
