package ru.cyvatix.otto_events.profile

/** The user's sign-in status changed (0 signed in; see ProfileStorage). */
class AuthStatusChangedEvent(@JvmField val authStatus: Int)

/** The signed-in user's profile data was saved. */
class ProfileDataUpdatedEvent

/** A sign-in started. */
class LoginProcessStartedEvent

/** A server rejected the user's session (HTTP 401): the user was signed out. */
class UnauthorizedEvent
