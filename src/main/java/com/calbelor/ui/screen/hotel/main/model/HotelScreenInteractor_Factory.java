/*
 * Builds HotelScreenInteractor objects from seventeen javax.inject providers: twelve interactors
 * from the segment packages, four hotel repositories, and a HotelScreenPhaseInteractor from this
 * same package. The constructor only stores the providers. get resolves all seventeen in one fixed
 * order and passes the values to newInstance, which calls the interactor constructor with new each
 * time, and create is a static wrapper around the constructor. The resulting interactor is itself
 * an input to the presenter and auth processor factories, which take it through their own
 * providers.
 */
package com.calbelor.ui.screen.hotel.main.model;

import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor;
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor;
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory has no mutable state, so one instance may be asked for many interactors; each get
 * builds a fresh HotelScreenInteractor, though the dependencies inside it are only as fresh as the
 * providers make them.
 */
public final class HotelScreenInteractor_Factory implements Factory<HotelScreenInteractor> {
  public final Provider<BestOfferInteractor> bestOfferInteractorProvider;

  public final Provider<FavoriteInteractor> favoriteInteractorProvider;

  public final Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider;

  public final Provider<HotelAppBarInteractor> hotelAppBarInteractorProvider;

  public final Provider<HotelBannerInteractor> hotelBannerInteractorProvider;

  public final Provider<HotelCardInteractor> hotelCardInteractorProvider;

  /**
   * Sits between the card and info interactors rather than with the other repositories because
   * every list here follows the interactor constructor order, not type or name; keep it in that
   * slot everywhere.
   */
  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoInteractor> hotelInfoInteractorProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<HotelLocationInteractor> hotelLocationInteractorProvider;

  public final Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider;

  public final Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider;

  /**
   * HotelScreenPhaseInteractor lives in this package, which is why it needs no import.
   */
  public final Provider<HotelScreenPhaseInteractor> hotelScreenPhaseInteractorProvider;

  /**
   * Close in meaning to hotelRatingsRepositoryProvider but far from it in order: the repository is
   * argument eleven and this interactor is argument fourteen.
   */
  public final Provider<RatingsInteractor> ratingsSegmentInteractorProvider;

  public final Provider<ReviewsInteractor> reviewsInteractorProvider;

  public final Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider;

  public final Provider<SuggestionsInteractor> suggestionsInteractorProvider;

  /**
   * Stores the seventeen providers without calling or null-checking them, so construction is
   * cheap; a null provider surfaces only as a NullPointerException on the first get.
   */
  public HotelScreenInteractor_Factory(Provider<BestOfferInteractor> bestOfferInteractorProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider,
      Provider<HotelAppBarInteractor> hotelAppBarInteractorProvider,
      Provider<HotelBannerInteractor> hotelBannerInteractorProvider,
      Provider<HotelCardInteractor> hotelCardInteractorProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoInteractor> hotelInfoInteractorProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<HotelLocationInteractor> hotelLocationInteractorProvider,
      Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider,
      Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider,
      Provider<HotelScreenPhaseInteractor> hotelScreenPhaseInteractorProvider,
      Provider<RatingsInteractor> ratingsSegmentInteractorProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider,
      Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider,
      Provider<SuggestionsInteractor> suggestionsInteractorProvider) {
    // Every field is final and set exactly once here, so a factory resolves the same providers for
    // its whole life.
    this.bestOfferInteractorProvider = bestOfferInteractorProvider;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    this.hotelAmenitiesInteractorProvider = hotelAmenitiesInteractorProvider;
    this.hotelAppBarInteractorProvider = hotelAppBarInteractorProvider;
    this.hotelBannerInteractorProvider = hotelBannerInteractorProvider;
    this.hotelCardInteractorProvider = hotelCardInteractorProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoInteractorProvider = hotelInfoInteractorProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.hotelLocationInteractorProvider = hotelLocationInteractorProvider;
    this.hotelRatingsRepositoryProvider = hotelRatingsRepositoryProvider;
    this.hotelReviewsRepositoryProvider = hotelReviewsRepositoryProvider;
    this.hotelScreenPhaseInteractorProvider = hotelScreenPhaseInteractorProvider;
    this.ratingsSegmentInteractorProvider = ratingsSegmentInteractorProvider;
    this.reviewsInteractorProvider = reviewsInteractorProvider;
    this.roomAmenitiesInteractorProvider = roomAmenitiesInteractorProvider;
    this.suggestionsInteractorProvider = suggestionsInteractorProvider;
  }

  /**
   * Resolves the providers left to right in constructor order, once each per call, giving
   * seventeen provider calls per interactor; if one throws, for example
   * hotelInfoRepositoryProvider, the ninth, the eight before it have already run, the eight after
   * it are skipped, and no interactor is returned.
   */
  @Override
  public HotelScreenInteractor get() {
    // Every argument is declared with a different type, so a swapped pair is caught by the
    // compiler unless one type is assignable to the other.
    return newInstance(bestOfferInteractorProvider.get(), favoriteInteractorProvider.get(), hotelAmenitiesInteractorProvider.get(), hotelAppBarInteractorProvider.get(), hotelBannerInteractorProvider.get(), hotelCardInteractorProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoInteractorProvider.get(), hotelInfoRepositoryProvider.get(), hotelLocationInteractorProvider.get(), hotelRatingsRepositoryProvider.get(), hotelReviewsRepositoryProvider.get(), hotelScreenPhaseInteractorProvider.get(), ratingsSegmentInteractorProvider.get(), reviewsInteractorProvider.get(), roomAmenitiesInteractorProvider.get(), suggestionsInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards all seventeen providers unchanged and in
   * order, returning a new factory on each call with nothing cached.
   */
  public static HotelScreenInteractor_Factory create(
      Provider<BestOfferInteractor> bestOfferInteractorProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider,
      Provider<HotelAppBarInteractor> hotelAppBarInteractorProvider,
      Provider<HotelBannerInteractor> hotelBannerInteractorProvider,
      Provider<HotelCardInteractor> hotelCardInteractorProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoInteractor> hotelInfoInteractorProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<HotelLocationInteractor> hotelLocationInteractorProvider,
      Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider,
      Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider,
      Provider<HotelScreenPhaseInteractor> hotelScreenPhaseInteractorProvider,
      Provider<RatingsInteractor> ratingsSegmentInteractorProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider,
      Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider,
      Provider<SuggestionsInteractor> suggestionsInteractorProvider) {
    return new HotelScreenInteractor_Factory(bestOfferInteractorProvider, favoriteInteractorProvider, hotelAmenitiesInteractorProvider, hotelAppBarInteractorProvider, hotelBannerInteractorProvider, hotelCardInteractorProvider, hotelOffersRepositoryProvider, hotelInfoInteractorProvider, hotelInfoRepositoryProvider, hotelLocationInteractorProvider, hotelRatingsRepositoryProvider, hotelReviewsRepositoryProvider, hotelScreenPhaseInteractorProvider, ratingsSegmentInteractorProvider, reviewsInteractorProvider, roomAmenitiesInteractorProvider, suggestionsInteractorProvider);
  }

  /**
   * Builds an interactor directly from ready values with no Provider involved; get funnels through
   * here so the interactor constructor is called from one place in this class.
   */
  public static HotelScreenInteractor newInstance(BestOfferInteractor bestOfferInteractor,
      FavoriteInteractor favoriteInteractor, HotelAmenitiesInteractor hotelAmenitiesInteractor,
      HotelAppBarInteractor hotelAppBarInteractor, HotelBannerInteractor hotelBannerInteractor,
      HotelCardInteractor hotelCardInteractor, HotelOffersRepository hotelOffersRepository,
      HotelInfoInteractor hotelInfoInteractor, HotelInfoRepository hotelInfoRepository,
      HotelLocationInteractor hotelLocationInteractor,
      HotelRatingsRepository hotelRatingsRepository,
      HotelReviewsRepository hotelReviewsRepository,
      HotelScreenPhaseInteractor hotelScreenPhaseInteractor,
      RatingsInteractor ratingsSegmentInteractor, ReviewsInteractor reviewsInteractor,
      RoomAmenitiesInteractor roomAmenitiesInteractor,
      SuggestionsInteractor suggestionsInteractor) {
    // Arguments pass through unchecked, so a null dependency reaches the HotelScreenInteractor
    // constructor as is, and any handling of it is left to that constructor.
    return new HotelScreenInteractor(bestOfferInteractor, favoriteInteractor, hotelAmenitiesInteractor, hotelAppBarInteractor, hotelBannerInteractor, hotelCardInteractor, hotelOffersRepository, hotelInfoInteractor, hotelInfoRepository, hotelLocationInteractor, hotelRatingsRepository, hotelReviewsRepository, hotelScreenPhaseInteractor, ratingsSegmentInteractor, reviewsInteractor, roomAmenitiesInteractor, suggestionsInteractor);
  }
}
