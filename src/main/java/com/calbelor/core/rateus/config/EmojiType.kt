package com.calbelor.core.rateus.config

/** What the rating buttons show: stars or faces. */
enum class EmojiType {
    /**
     * RateUsConfigFactory always picks this one.
     */
    STARS,
    FACES
}
