/*
 * Supplies FeedbackSubjectComposer objects to Dagger: get() takes one value from the stored
 * DeviceDataProvider Provider and hands it to newInstance, which calls the constructor.
 */
package ru.cyvatix.utils.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

public final class FeedbackSubjectComposer_Factory implements Factory<FeedbackSubjectComposer> {
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public FeedbackSubjectComposer_Factory(Provider<DeviceDataProvider> deviceDataProvider) {
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override 
  public FeedbackSubjectComposer get() {  
    // The Provider is asked anew on every call, and each call returns a new
    // FeedbackSubjectComposer.
    return newInstance(deviceDataProvider.get());
  }

  public static FeedbackSubjectComposer_Factory create(
      Provider<DeviceDataProvider> deviceDataProvider) {  
    return new FeedbackSubjectComposer_Factory(deviceDataProvider);
  }

  public static FeedbackSubjectComposer newInstance(DeviceDataProvider deviceDataProvider) {  
    return new FeedbackSubjectComposer(deviceDataProvider);
  }
}
