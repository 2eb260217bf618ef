/*
 * Holds a contact's mutable email and phone as a data class.
 */
package ru.cyvatix.screen.contacts

data class ContactsViewModel(
    var email: String,
    var phone: String
)
