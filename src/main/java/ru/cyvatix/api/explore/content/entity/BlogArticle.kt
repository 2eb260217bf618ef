/*
 * Gson fills one blog article from JSON, and the key image lands in imageUrl, the only property
 * whose name differs by more than camel case.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two articles with equal fields compare equal.
 */
data class BlogArticle(@SerializedName("id") val id: Long,
                       @SerializedName("title") val title: String,
                       @SerializedName("description") val description: String,
                       @SerializedName("url") val url: String,
                       @SerializedName("image") val imageUrl: String,
                       @SerializedName("category_name") val categoryName: String,
                       @SerializedName("category_link") val categoryLink: String
)
