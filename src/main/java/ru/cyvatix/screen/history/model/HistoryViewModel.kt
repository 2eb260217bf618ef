package ru.cyvatix.screen.history.model

/**
 * The search history list, newest first.
 */
data class HistoryViewModel(val items: List<HistoryViewModelItem>)
