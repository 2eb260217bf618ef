/*
 * Builds the single hotel screen model from many per-segment streams, choosing the streams and the
 * combiner from the current screen phase. Phases from HotelScreenPhaseInteractor are switch-mapped
 * into a combineLatest over the matching segment models, and each combined result goes into a
 * replaying relay. The class also fans out lifecycle and retry calls. Resetting disposables
 * cascades to every segment interactor and the offers repository. Retries reset repositories
 * before restarting segments, and restart the phase last.
 */
package com.calbelor.ui.screen.hotel.main.model

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.ui.screen.hotel.main.modelcombiner.BasicModelCombiner
import com.calbelor.ui.screen.hotel.main.modelcombiner.ErrorModelCombiner
import com.calbelor.ui.screen.hotel.main.modelcombiner.FullModelCombiner
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor
import com.calbelor.ui.screen.hotel.offers.view.upsale.UpsaleModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

@FeatureScope
class HotelScreenInteractor @JvmOverloads @Inject constructor(
    private val bestOfferInteractor: BestOfferInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val hotelAmenitiesInteractor: HotelAmenitiesInteractor,
    private val hotelAppBarInteractor: HotelAppBarInteractor,
    private val hotelBannerInteractor: HotelBannerInteractor,
    private val hotelCardInteractor: HotelCardInteractor,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoInteractor: HotelInfoInteractor,
    private val hotelInfoRepository: HotelInfoRepository,
    private val hotelLocationInteractor: HotelLocationInteractor,
    private val hotelRatingsRepository: HotelRatingsRepository,
    private val hotelReviewsRepository: HotelReviewsRepository,
    private val hotelScreenPhaseInteractor: HotelScreenPhaseInteractor,
    private val ratingsSegmentInteractor: RatingsInteractor,
    private val reviewsInteractor: ReviewsInteractor,
    private val roomAmenitiesInteractor: RoomAmenitiesInteractor,
    private val suggestionsInteractor: SuggestionsInteractor,
    private val disposables: CompositeDisposableComponent = CompositeDisposableComponent.Impl()
) : CompositeDisposableComponent by disposables {

    /**
     * Replays the latest combined model to each new subscriber; it only receives values from the
     * subscription set up in observeHotelScreenModel.
     */
    val hotelScreenModel = BehaviorRelay.create<HotelScreenModel>()

    /**
     * The model pipeline is wired at construction, so the first phase emitted by the phase
     * interactor already produces a screen model.
     */
    init {
        observeHotelScreenModel()
    }

    /**
     * Tears down this interactor's own disposables first, then the phase subscription, then each
     * segment interactor and the offers repository.
     */
    override fun resetCompositeDisposable() {
        disposables.resetCompositeDisposable()
        hotelScreenPhaseInteractor.dispose()
        bestOfferInteractor.resetCompositeDisposable()
        hotelLocationInteractor.resetCompositeDisposable()
        hotelCardInteractor.resetCompositeDisposable()
        hotelAppBarInteractor.resetCompositeDisposable()
        favoriteInteractor.resetCompositeDisposable()
        ratingsSegmentInteractor.resetCompositeDisposable()
        reviewsInteractor.resetCompositeDisposable()
        hotelInfoInteractor.resetCompositeDisposable()
        hotelBannerInteractor.resetCompositeDisposable()
        hotelAmenitiesInteractor.resetCompositeDisposable()
        roomAmenitiesInteractor.resetCompositeDisposable()
        suggestionsInteractor.resetCompositeDisposable()
        hotelOffersRepository.resetCompositeDisposable()
    }

    private fun observeHotelScreenModel() {
        // switchMap drops the previous combination whenever a new phase arrives, so streams of an
        // old phase stop feeding the relay; an error anywhere in the chain is only logged and ends
        // this subscription.
        hotelScreenPhaseInteractor.phaseModel
            .switchMap { switchModelOnStageChange(it) }
            .subscribe(hotelScreenModel::accept, Timber::e)
            .keepUntilDestroy()
    }

    // Picks the set of segment models and the combiner that matches the current screen phase
    private fun switchModelOnStageChange(model: PhaseModel): Observable<HotelScreenModel> {
        // combineLatest emits only after every stream in the set has emitted at least once, so
        // each phase's model waits for its slowest segment; Basic and Error phases share the same
        // five streams and differ only in combiner.
        return when (model) {
            is PhaseModel.BasicContent -> Observable.combineLatest(setOfBasicModels(), BasicModelCombiner())
            is PhaseModel.ErrorContent -> Observable.combineLatest(setOfBasicModels(), ErrorModelCombiner())
            is PhaseModel.FullContent -> Observable.combineLatest(setOfFullModels(), FullModelCombiner())
        }
    }

    /**
     * combineLatest passes values to the combiner in the set's iteration order, which setOf keeps
     * as insertion order. Reordering these entries shifts the array positions the combiner sees,
     * and so would adding a duplicate reference, which setOf drops.
     */
    private fun setOfBasicModels() = setOf(
        bestOfferInteractor.bestOfferModel,
        hotelLocationInteractor.hotelLocationModel,
        hotelCardInteractor.hotelCardModel,
        favoriteInteractor.hotelFavoriteModel,
        hotelAppBarInteractor.hotelAppBarModel
    )

    /**
     * Adds the ratings, reviews, info, both amenities, suggestions and banner streams to the basic
     * five, twelve in total, in a different order from the basic set.
     */
    private fun setOfFullModels() = setOf(
        bestOfferInteractor.bestOfferModel,
        hotelLocationInteractor.hotelLocationModel,
        ratingsSegmentInteractor.ratingsModel,
        reviewsInteractor.reviewsModel,
        hotelInfoInteractor.hotelInfoModel,
        hotelAmenitiesInteractor.amenitiesModel,
        roomAmenitiesInteractor.amenitiesModel,
        suggestionsInteractor.suggestionsModel,
        hotelCardInteractor.hotelCardModel,
        hotelAppBarInteractor.hotelAppBarModel,
        favoriteInteractor.hotelFavoriteModel,
        hotelBannerInteractor.hotelBannerModel
    )

    /**
     * Resets the info repository first and restarts the phase interactor last, so the phase
     * subscription is rebuilt only after the repository and every listed segment have been
     * restarted.
     */
    fun retryAfterError() {
        hotelInfoRepository.reset()
        hotelInfoInteractor.restart()
        hotelBannerInteractor.restart()
        roomAmenitiesInteractor.restart()
        hotelAmenitiesInteractor.restart()
        ratingsSegmentInteractor.restart()
        retryReviewsSearch()
        retrySuggestionsSearch()
        hotelScreenPhaseInteractor.restart()
    }

    /**
     * Both the reviews and ratings repositories are reset before the reviews interactor restarts;
     * retryAfterError also goes through here.
     */
    fun retryReviewsSearch() {
        hotelReviewsRepository.reset()
        hotelRatingsRepository.reset()
        reviewsInteractor.restart()
    }

    fun retrySuggestionsSearch() {
        suggestionsInteractor.restart()
    }

    fun switchFavoriteState() = favoriteInteractor.switchFavoriteState()

    fun switchUpsaleState(upsaleModel: UpsaleModel) {
        bestOfferInteractor.switchUpsaleState(upsaleModel)
    }

}
