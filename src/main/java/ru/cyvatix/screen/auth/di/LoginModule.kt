/*
 * Dagger module that builds the login screen's presenter and social-network interactor from
 * dependencies already in the graph. The presenter is held in MvpScope, so one instance lives as
 * long as that scope. A new SocialNetworkInteractorImpl is built for every injection.
 */
package ru.cyvatix.screen.auth.di

import dagger.Module
import dagger.Provides
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.network.NetworkErrorStringComposer
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.screen.auth.LoginPresenter
import ru.cyvatix.screen.auth.LoginRouter
import ru.cyvatix.screen.auth.LoginStatsInteractor
import ru.cyvatix.screen.auth.interactor.LoginInteractor
import ru.cyvatix.screen.auth.interactor.SocialNetworkInteractor
import ru.cyvatix.screen.auth.interactor.SocialNetworkInteractorImpl
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

@Module
class LoginModule {

    @Provides
    @MvpScope
    fun provideLoginPresenter(
        referringScreen: String,
        loginRouter: LoginRouter,
        loginInteractor: LoginInteractor,
        socialNetworkInteractor: SocialNetworkInteractor,
        statsInteractor: LoginStatsInteractor,
        errorStringComposer: NetworkErrorStringComposer
    ): LoginPresenter {
        // Arguments are passed in the order of LoginPresenter's constructor; Dagger can only fill
        // referringScreen if the component binds a plain String.
        return LoginPresenter(referringScreen, loginRouter, loginInteractor, socialNetworkInteractor, statsInteractor, errorStringComposer)
    }

    /**
     * Unscoped, so each consumer receives a separate instance built from build info, device data
     * and locale.
     */
    @Provides
    fun provideSocialNetworkInteractor(
        buildInfo: AppBuildInfo,
        deviceDataProvider: DeviceDataProvider,
        localeRepository: LocaleRepository
    ): SocialNetworkInteractor {
        return SocialNetworkInteractorImpl(buildInfo, deviceDataProvider, localeRepository)
    }
}
