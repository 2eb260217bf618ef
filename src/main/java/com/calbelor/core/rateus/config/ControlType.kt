package com.calbelor.core.rateus.config

/** How the rating is picked: with buttons or a slider. */
enum class ControlType {
    /**
     * RateUsConfigFactory always picks this one.
     */
    BUTTONS,
    SLIDER
}
