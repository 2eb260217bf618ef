/*
 * Dagger component that draws its bindings from AppComponent under MvpScope and injects
 * CyvatixFirebaseMessagingService; its factory must be given the AppComponent instance.
 */
package ru.cyvatix.pushes

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent

@Component(dependencies = [AppComponent::class])
@MvpScope
interface MessagingComponent {
    fun inject(messagingService: CyvatixFirebaseMessagingService)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): MessagingComponent
    }
}
