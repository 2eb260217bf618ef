/*
 * Exposes TransliterationTextConverter.convert as a String extension on the receiver.
 */
package ru.cyvatix.screen.documents.util

fun String.transliterate() = TransliterationTextConverter.convert(this)
