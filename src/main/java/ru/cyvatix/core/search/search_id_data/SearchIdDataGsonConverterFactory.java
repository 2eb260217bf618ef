/*
 * Connects Gson to Retrofit for starting a search. Request bodies are any object written as UTF-8
 * JSON, and responses are read into SearchIdData and checked for a search id. Both converters are
 * returned for every type asked about.
 */
package ru.cyvatix.core.search.search_id_data;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.search.object.SearchIdData;

/**
 * Writes the search params as JSON and reads the new search's id data.
 */
public final class SearchIdDataGsonConverterFactory extends Converter.Factory {

    /**
     * Declaring UTF-8 here makes RequestBody.create encode the JSON string in that charset.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private SearchIdDataGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static SearchIdDataGsonConverterFactory create(@NonNull Gson gson) {
        return new SearchIdDataGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(@NonNull Object value) {
                // Serialises with the given Gson, so which fields are written depends on that
                // Gson's settings, such as whether it honours @Expose.
                return RequestBody.create(gson.toJson(value), MEDIA_TYPE);
            }
        };
    }

    @Override
    public Converter<ResponseBody, SearchIdData> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, SearchIdData>() {
            @Override
            public SearchIdData convert(@NonNull ResponseBody value) throws IOException {
                try {
                    SearchIdData data = gson.fromJson(value.charStream(), SearchIdData.class);
                    // Gson returns null for an empty body. An empty body and an answer without
                    // search_id both end as ParseException code 1000, the same code used for
                    // malformed JSON.
                    if (data == null || data.getSearchId() == null) {
                        throw new ParseException("No search id in the answer", 1000);
                    }
                    return data;
                } catch (JsonParseException e) {
                    throw new ParseException(e.getMessage(), 1000);
                } finally {
                    // Closed in finally, so the body is released on success, on the missing-id
                    // error and on a parse failure.
                    value.close();
                }
            }
        };
    }
}
