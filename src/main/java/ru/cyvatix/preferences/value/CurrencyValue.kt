/*
 * Keeps the currency code in lower case by converting with Locale.ROOT on every write and on every
 * read.
 */
package ru.cyvatix.preferences.value

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.StringValue

import java.util.Locale

/**
 * The chosen currency's code, always kept in lower case.
 */
class CurrencyValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: String = ""
) : StringValue(delegate, key, defaultValue) {

    /**
     * A value stored as "RUB" still reads as "rub".
     */
    override fun get(): String = super.get().toLowerCase(Locale.ROOT)

    override fun set(value: String) {
        super.set(value.toLowerCase(Locale.ROOT))
    }
}
