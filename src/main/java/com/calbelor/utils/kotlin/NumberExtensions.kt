/*
 * Formats numbers as strings using the JVM's default locale.
 */
package com.calbelor.utils.kotlin

fun Int.format(): String =
    String.format("%d", this)

fun Double.format(digits : Int): String =
    String.format("%.${digits}f", this)
