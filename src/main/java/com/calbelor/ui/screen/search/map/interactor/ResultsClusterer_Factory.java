/*
 * Builds a new ResultsClusterer on each get by calling its constructor with the ValueProvider. No
 * module or null check is involved, because a constructor cannot return null.
 */
package com.calbelor.ui.screen.search.map.interactor;

import com.ixdelia.utils.resources.ValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsClusterer_Factory implements Factory<ResultsClusterer> {
  private final Provider<ValueProvider> valueProvider;

  public ResultsClusterer_Factory(Provider<ValueProvider> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public ResultsClusterer get() {
    return newInstance(valueProvider.get());
  }

  public static ResultsClusterer_Factory create(Provider<ValueProvider> valueProvider) {
    return new ResultsClusterer_Factory(valueProvider);
  }

  public static ResultsClusterer newInstance(ValueProvider valueProvider) {
    return new ResultsClusterer(valueProvider);
  }
}
