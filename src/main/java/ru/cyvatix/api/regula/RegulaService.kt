package ru.cyvatix.api.regula

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The document-recognition service: reads the machine-readable zone (MRZ) of a passport photo.
 * The answer is the parsed MRZ as XML (see repositories.documents.mrz.model.MRZParsedResults).
 */
interface RegulaService {

    /**
     * Sends the photo as a single multipart part. The raw body is returned for the caller to parse
     * as XML.
     */
    @Multipart
    @POST("api/process/mrz")
    fun recognizeMrz(@Part image: MultipartBody.Part): Single<ResponseBody>
}
