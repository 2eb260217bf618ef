/*
 * Plugs SearchDataParser into Retrofit: each results response body is read as a byte stream and
 * turned into a list of chunks.
 */
package ru.cyvatix.core.search.search_data;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.parsing.SearchDataParser;

/**
 * Reads the search results answer (a list of chunks) with the streaming SearchDataParser.
 */
public final class SearchDataGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private SearchDataGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static SearchDataGsonConverterFactory create(@NonNull Gson gson) {
        return new SearchDataGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, List<SearchData>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter whatever the requested type. Retrofit takes the first factory that
        // answers, so this one receives every response of the Retrofit instance it is added to.
        return new Converter<ResponseBody, List<SearchData>>() {
            @Override
            public List<SearchData> convert(@NonNull ResponseBody value) throws IOException {
                try {
                    // Makes a fresh parser for each response.
                    return new SearchDataParser(gson).parseSearchDataJsonString(value.byteStream());
                } finally {
                    // Closing in finally releases the body whether parsing succeeds or throws.
                    value.close();
                }
            }
        };
    }
}
