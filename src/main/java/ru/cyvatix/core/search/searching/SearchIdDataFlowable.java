package ru.cyvatix.core.search.searching;

import androidx.annotation.NonNull;

import java.io.IOException;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import retrofit2.Call;
import retrofit2.Response;
import ru.cyvatix.core.http.exception.ApiException;
import ru.cyvatix.core.http.exception.ConnectionException;
import ru.cyvatix.core.http.exception.ServerException;
import ru.cyvatix.core.search.SearchService;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.params.SearchParams;

/**
 * Starts a search: posts the params and emits the one answer with the search id.
 */
public class SearchIdDataFlowable implements FlowableOnSubscribe<SearchIdData> {

    private final SearchService service;
    private final SearchParams params;

    public SearchIdDataFlowable(SearchService service, SearchParams params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public void subscribe(@NonNull FlowableEmitter<SearchIdData> emitter) {
        Call<SearchIdData> call = service.getCyvatixSearchIdData(params);
        // Set before execute(), so disposing during the request cancels it.
        emitter.setCancellable(call::cancel);
        try {
            Response<SearchIdData> response = call.execute();
            // A null body is reported as a ServerException too, with the response code, which may
            // be a success code.
            if (!response.isSuccessful() || response.body() == null) {
                emitter.tryOnError(new ServerException(response.code()));
                return;
            }
            emitter.onNext(response.body());
            emitter.onComplete();
        } catch (ApiException e) {
            // Caught before the broader catches below, so it is passed on as it is rather than
            // wrapped.
            emitter.tryOnError(e);
        } catch (IOException e) {
            // After cancelling, the IOException comes from the cancelled call and is dropped.
            if (!emitter.isCancelled()) {
                emitter.tryOnError(new ConnectionException(e));
            }
        } catch (RuntimeException e) {
            emitter.tryOnError(e);
        }
    }
}
