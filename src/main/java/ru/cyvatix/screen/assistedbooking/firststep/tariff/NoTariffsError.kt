/*
 * Exception subclass with no message or cause, thrown as a distinct type.
 */
package ru.cyvatix.screen.assistedbooking.firststep.tariff

class NoTariffsError : Exception()
