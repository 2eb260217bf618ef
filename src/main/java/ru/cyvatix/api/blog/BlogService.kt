/*
 * Retrofit endpoint that fetches the blog articles for a city by its IATA code and a locale,
 * emitted once as an RxJava Single.
 */
package ru.cyvatix.api.blog

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.cyvatix.api.explore.content.entity.BlogArticles

/**
 * Travel blog articles about a city.
 */
interface BlogService {

    @GET("articles.json")
    fun getArticles(
        @Query("city_iata") cityIata: String,
        @Query("locale") locale: String
    ): Single<BlogArticles>
}
