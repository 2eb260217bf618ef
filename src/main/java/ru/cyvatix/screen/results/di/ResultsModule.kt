/*
 * Provides Passengers from SearchParamsRepository; the binding has no scope, so each injection
 * reads the repository again.
 */
package ru.cyvatix.screen.results.di

import dagger.Module
import dagger.Provides
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.repositories.searching.SearchParamsRepository

@Module
class ResultsModule {

  @Provides
  fun providePassengers(searchParamsRepository: SearchParamsRepository): Passengers =
    searchParamsRepository.passengers
}
