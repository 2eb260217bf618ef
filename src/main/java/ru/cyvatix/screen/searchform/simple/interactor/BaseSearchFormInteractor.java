/*
 * Base for search form interactors that holds SharedPreferences. saveSearchParamsChanged stores 0
 * under "search_recommendation_price" through apply(), which writes to disk asynchronously.
 */
package ru.cyvatix.screen.searchform.simple.interactor;

import android.content.SharedPreferences;

public abstract class BaseSearchFormInteractor {

    public SharedPreferences sharedPreferences;

    public BaseSearchFormInteractor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void saveSearchParamsChanged() {
        sharedPreferences.edit().putLong("search_recommendation_price", 0l).apply();
    }
}
