/*
 * Exposes the deeplink resolver's interactor, view delegate and presenter to other modules.
 */
package com.calbelor.deeplink

interface DeeplinkResolverApi {
    fun deeplinkResolverInteractor(): DeeplinkResolverInteractor
    fun deeplinkResolverViewDelegate(): DeeplinkResolverViewDelegate
    fun deeplinkResolverPresenter(): DeeplinkResolverPresenter
}
