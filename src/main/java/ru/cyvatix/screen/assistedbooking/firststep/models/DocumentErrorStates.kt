/*
 * Mutable per-field error flags for one passenger's document form, all false by default.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy().
 */
class DocumentErrorStates(
    var documentError: Boolean = false,
    var documentTypeError: Boolean = false,
    var firstNameError: Boolean = false,
    var lastNameError: Boolean = false,
    var secondNameError: Boolean = false,
    var birthdayError: Boolean = false,
    var expirationDateError: Boolean = false,
    var genderError: Boolean = false,
    var countryError: Boolean = false
)
