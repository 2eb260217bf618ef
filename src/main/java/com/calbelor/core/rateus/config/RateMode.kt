package com.calbelor.core.rateus.config

/** OFF: the app never asks for a rating; ON: it asks; SMART: a low rating is sent to support instead of the store. */
enum class RateMode {
    /**
     * RateUsConfigFactory uses this for SDK and instant builds.
     */
    OFF,
    ON,
    SMART
}
