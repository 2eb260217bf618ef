package com.calbelor.ui.screen.hotel

/**
 * Base of the models that the segments of the hotel screen and its map are bound to.
 */
abstract class Model
