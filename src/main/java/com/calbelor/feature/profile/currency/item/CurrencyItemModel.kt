/*
 * Holds one currency's code, display name and whether it is checked.
 */
package com.calbelor.feature.profile.currency.item

data class CurrencyItemModel(
    val code: String,
    val name: String,
    val checked: Boolean,
)
