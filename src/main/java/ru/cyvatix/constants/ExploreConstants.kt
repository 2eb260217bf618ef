/*
 * Shared explore strings: budget value "any" and a collections referrer key.
 */
package ru.cyvatix.constants

const val BUDGET_ANY = "any"
const val PROMO_REFERRER_TAG = "Collections Referrer"
