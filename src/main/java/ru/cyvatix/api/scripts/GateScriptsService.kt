/*
 * Retrofit endpoint: one GET of the gate scripts JSON, emitted as a single parsed list.
 */
package ru.cyvatix.api.scripts

import io.reactivex.Single
import retrofit2.http.GET
import ru.cyvatix.api.scripts.model.GateScripts

interface GateScriptsService {

    @GET("android/gates_client_scripts.json")
    fun getGatesScripts(): Single<List<GateScripts>>
}
