/*
 * One-method contract for opening the developer screen; the implementation decides how.
 */
package com.calbelor.navigator

interface DeveloperScreenNavigator {
    fun openDeveloperScreen()
}
