package ru.cyvatix.screen.assistedbooking.firststep

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.statistics.converter.PassengerBirthdateConverter

/**
 * The age group of a saved document's owner ("adult", "child", "infant" or "unknown"), taken from
 * the birth date; [DocumentsConverter.convertPassengerType] reads it.
 */
internal val PersonalInfo.ageType: String
    get() = PassengerBirthdateConverter.convert(birthday)
