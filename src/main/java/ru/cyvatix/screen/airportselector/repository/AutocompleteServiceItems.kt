package ru.cyvatix.screen.airportselector.repository

import ru.cyvatix.api.places.entity.AutocompleteItem

/**
 * Rows of the airport picker that are not places: section titles, messages (no results, no
 * connection, no location) and the "still searching" footer.
 */
class AutocompleteHeaderItem(val title: String) : AutocompleteItem()

/**
 * These are plain classes, not data classes, so two items are equal only if they are the same
 * instance.
 */
class AutocompleteMessageItem(val message: String) : AutocompleteItem()

class AutocompleteProgressItem : AutocompleteItem()
