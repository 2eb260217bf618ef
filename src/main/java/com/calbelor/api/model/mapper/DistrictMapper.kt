/*
 * Copies id, name and path from a proto District into the model District.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.District

object DistrictMapper {
    fun map(district: com.calbelor.api.proto.District): District =
        District(id = district.id, name = district.name, path = district.path)
}
