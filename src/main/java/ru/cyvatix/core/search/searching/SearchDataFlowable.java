/*
 * The loop blocks the subscribing thread, making one request per round and pausing between rounds.
 * Cancellation ends it without any event, while each kind of failure reaches the subscriber as its
 * own error type.
 */
package ru.cyvatix.core.search.searching;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import retrofit2.Call;
import retrofit2.Response;
import ru.cyvatix.core.http.exception.ConnectionException;
import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.http.exception.ServerException;
import ru.cyvatix.core.search.Search;
import ru.cyvatix.core.search.SearchService;
import ru.cyvatix.core.search.object.SearchData;

/**
 * Polls the results of a running search and emits every chunk as it comes, until a chunk says
 * that the results are ready to display. Empty answers are polled again after a pause; a search
 * that doesn't finish in time fails with a TimeoutException.
 */
public class SearchDataFlowable implements FlowableOnSubscribe<SearchData> {

    public static final long POLL_INTERVAL_MS = 1000;
    public static final long SEARCH_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(3);

    private final SearchService service;
    private final String searchId;

    public SearchDataFlowable(SearchService service, String searchId) {
        this.service = service;
        this.searchId = searchId;
    }

    @Override
    public void subscribe(@NonNull FlowableEmitter<SearchData> emitter) {
        // Fixed once per subscription; if requests were instant, this would allow about 180 rounds
        // of 1000 ms.
        long deadline = System.currentTimeMillis() + SEARCH_TIMEOUT_MS;
        try {
            while (!emitter.isCancelled()) {
                // Checked only at the top of each round, so a slow last request can run past the
                // deadline.
                if (System.currentTimeMillis() > deadline) {
                    emitter.tryOnError(new TimeoutException("Search " + searchId + " timed out"));
                    return;
                }
                // A fresh random UUID string goes with every request.
                Call<List<SearchData>> call = service.getSearchResultsPart(searchId, UUID.randomUUID().toString());
                // Cancelling the subscription cancels the request in flight, which makes execute
                // throw IOException.
                emitter.setCancellable(call::cancel);
                Response<List<SearchData>> response = call.execute();
                if (!response.isSuccessful()) {
                    emitter.tryOnError(new ServerException(response.code(), searchId));
                    return;
                }
                List<SearchData> chunks = response.body();
                boolean finished = false;
                if (chunks != null) {
                    for (SearchData chunk : chunks) {
                        emitter.onNext(chunk);
                        // Every chunk in the answer is still emitted after a ready one; a null
                        // status never matches.
                        if (Search.RESULTS_READY_TO_DISPLAY.equalsIgnoreCase(chunk.getStatus())) {
                            finished = true;
                        }
                    }
                }
                if (finished) {
                    emitter.onComplete();
                    return;
                }
                // An empty or null body also ends up here and is polled again.
                Thread.sleep(POLL_INTERVAL_MS);
            }
        } catch (ParseException e) {
            // Caught before the broader catches, so the parse error keeps its own type and gains
            // the search id.
            emitter.tryOnError(e.setSearchId(searchId));
        } catch (IOException e) {
            // Skipped after cancellation, since the IOException then comes from the cancelled
            // call.
            if (!emitter.isCancelled()) {
                emitter.tryOnError(new ConnectionException(e));
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and ends without an error event.
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            emitter.tryOnError(e);
        }
    }
}
