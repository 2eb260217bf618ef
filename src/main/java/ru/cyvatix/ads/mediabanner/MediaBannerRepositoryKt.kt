package ru.cyvatix.ads.mediabanner
