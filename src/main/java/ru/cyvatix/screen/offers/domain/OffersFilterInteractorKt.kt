package ru.cyvatix.screen.offers.domain
