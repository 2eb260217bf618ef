package ru.cyvatix.core.search.`object`
