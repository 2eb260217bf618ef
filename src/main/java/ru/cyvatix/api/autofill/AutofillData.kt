package ru.cyvatix.api.autofill

import com.google.gson.annotations.SerializedName

/**
 * A gate whose booking pages the autofill check (developer settings) opens: its id, name and the
 * deeplinks to its booking forms.
 */
data class AutofillData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("urls") val urls: List<String> = emptyList()
)
