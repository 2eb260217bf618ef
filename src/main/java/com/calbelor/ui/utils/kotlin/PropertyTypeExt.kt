/*
 * Maps each extended property type to one string resource and reads it through either Android
 * Resources or a StringProvider. Code with a Context and code without one get the same label.
 */
package com.calbelor.ui.utils.kotlin

import android.content.res.Resources
import com.calbelor.api.model.PropertyType
import com.calbelor.core.R
import com.ixdelia.utils.resources.StringProvider

/**
 * The name of the kind of property, as the cards show it.
 */
fun PropertyType.Extended.propertyName(resources: Resources): String = resources.getString(nameRes())

/**
 * Does the same lookup as the Resources overload, for callers that hold only a StringProvider.
 */
fun PropertyType.Extended.propertyName(stringProvider: StringProvider): String = stringProvider.getString(nameRes())

/**
 * On the JVM this function and the extension above compile to the same static signature. The
 * JvmName gives this one a distinct name so the two don't clash.
 */
@JvmName("propertyNameOf")
fun propertyName(type: PropertyType.Extended, stringProvider: StringProvider): String = type.propertyName(stringProvider)

/**
 * This when is used as an expression with no else branch, so a new type won't compile until it is
 * mapped here.
 */
private fun PropertyType.Extended.nameRes(): Int =
    when (this) {
        // OTHER shows the unknown-property label.
        PropertyType.Extended.OTHER -> R.string.hl_property_unknown
        PropertyType.Extended.HOTEL -> R.string.hl_property_hotel
        PropertyType.Extended.APARTHOTEL -> R.string.hl_property_apart_hotel
        PropertyType.Extended.APARTMENT -> R.string.hl_property_apartment
        PropertyType.Extended.BB -> R.string.hl_property_bed_breakfast
        PropertyType.Extended.FARM -> R.string.hl_property_farm
        PropertyType.Extended.GUEST -> R.string.hl_property_guesthouse
        PropertyType.Extended.HOSTEL -> R.string.hl_property_hostel
        PropertyType.Extended.LODGE -> R.string.hl_property_lodge
        PropertyType.Extended.MOTEL -> R.string.hl_property_motel
        PropertyType.Extended.RESORT -> R.string.hl_property_resort
        PropertyType.Extended.ROOM -> R.string.hl_property_room
        PropertyType.Extended.VACATION -> R.string.hl_property_vacation
        PropertyType.Extended.VILLA -> R.string.hl_property_villa
    }
