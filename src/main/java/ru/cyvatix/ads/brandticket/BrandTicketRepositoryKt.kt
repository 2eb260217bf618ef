package ru.cyvatix.ads.brandticket
