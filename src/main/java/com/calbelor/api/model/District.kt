/*
 * Holds one district's id, name and path; ID_UNKNOWN gives -1 as a sentinel id.
 */
package com.calbelor.api.model

import java.io.Serializable

data class District(
        val id: Int,
        val name: String,
        val path: String
) : Serializable {

        companion object {
                const val ID_UNKNOWN = -1
        }
}
