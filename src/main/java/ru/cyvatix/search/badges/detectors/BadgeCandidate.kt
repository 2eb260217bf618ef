package ru.cyvatix.search.badges.detectors

import ru.cyvatix.search.badges.BadgeDetector

/** The detectors' name for their result. */
typealias BadgeCandidate = BadgeDetector.BadgeCandidate
