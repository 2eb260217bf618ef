package ru.cyvatix.ui.dialogs.airlines.model

/**
 * One of the mistakes the user can report about an airline's info, ticked or not.
 */
data class TypoModel(val text: String, var isChecked: Boolean = false)
