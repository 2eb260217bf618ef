package com.calbelor.api.model

/**
 * Property types of a hotel: Extended is the server's own type, Simple the group shown to the
 * user.
 */
object PropertyType {

    /**
     * In both enums, declaration order sets ordinal() and values(), so reordering changes both.
     */
    enum class Simple {
        HOTEL,
        MOTEL,
        HOSTEL,
        PROPERTY
    }

    enum class Extended {
        OTHER,
        HOTEL,
        APARTHOTEL,
        APARTMENT,
        BB,
        FARM,
        GUEST,
        HOSTEL,
        LODGE,
        MOTEL,
        RESORT,
        ROOM,
        VACATION,
        VILLA
    }
}
