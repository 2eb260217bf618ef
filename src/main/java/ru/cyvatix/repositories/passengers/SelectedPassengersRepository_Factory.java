/*
 * Supplies SelectedPassengersRepository instances. The repository has no dependencies, so get()
 * and the static newInstance() both call its no-argument constructor, and create() returns a
 * factory that holds no state.
 */
package ru.cyvatix.repositories.passengers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectedPassengersRepository_Factory implements Factory<SelectedPassengersRepository> {

  public SelectedPassengersRepository_Factory() {
  }

  @Override
  public SelectedPassengersRepository get() {
    return newInstance();
  }

  public static SelectedPassengersRepository_Factory create() {
    return new SelectedPassengersRepository_Factory();
  }

  public static SelectedPassengersRepository newInstance() {
    return new SelectedPassengersRepository();
  }
}
