/*
 * Offer kinds; determineOfferType checks a discount first, then a special offer.
 */
package com.calbelor.sdk.model

enum class OfferType {
    DEFAULT,
    DISCOUNT,
    SPECIAL_OFFER
}
