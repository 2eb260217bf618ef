package ru.cyvatix.screen.offers.presentation

const val DD_FORMAT = "dd"

// non breaking space
const val DD_MMM_FORMAT = "dd\u00A0MMM"
