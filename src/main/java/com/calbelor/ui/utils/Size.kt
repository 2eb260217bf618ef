/*
 * Holds an integer width and height; only the height can be reassigned after construction.
 */
package com.calbelor.ui.utils

data class Size(val width: Int, var height: Int)
