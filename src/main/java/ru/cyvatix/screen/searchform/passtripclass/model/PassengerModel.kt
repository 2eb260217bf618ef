package ru.cyvatix.screen.searchform.passtripclass.model

/**
 * One passenger counter of the passengers picker: the count and whether it may go up or down.
 */
data class PassengerModel(val count: Int) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore both flags; a copy
     * starts with them true.
     */
    var isIncrementEnabled: Boolean = true

    var isDecrementEnabled: Boolean = true
}
