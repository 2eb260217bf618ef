/*
 * Describes a gate by id and name, with an ordering value and two flags.
 */
package com.calbelor.api.model

data class Gate(
        val id: Int,
        val name: String,
        val order: Int,
        val showToUser: Boolean,
        val isImportant: Boolean
)
