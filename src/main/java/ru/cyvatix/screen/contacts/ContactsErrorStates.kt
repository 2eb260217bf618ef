/*
 * Holds whether the email and phone fields currently show an error.
 */
package ru.cyvatix.screen.contacts

data class ContactsErrorStates(
  var emailError: Boolean = false,
  var phoneError: Boolean = false
)
