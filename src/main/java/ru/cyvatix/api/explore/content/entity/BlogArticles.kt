/*
 * Wraps the JSON articles array, which Gson decodes into a list of BlogArticle.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

data class BlogArticles(@SerializedName("articles") val articles: List<BlogArticle>) {
}
