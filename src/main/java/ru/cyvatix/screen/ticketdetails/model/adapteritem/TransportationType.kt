package ru.cyvatix.screen.ticketdetails.model.adapteritem

/**
 * Vehicle of a flight row in the old ticket design; picks the header style and icon.
 */
enum class TransportationType {
    /**
     * DEFAULT is the style for any row that is none of the others.
     */
    DEFAULT,
    TRAIN,
    BUS,
    SAPSAN,
}
