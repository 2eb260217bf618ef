/*
 * Runs one Retrofit request asynchronously and routes its outcome to callbacks that subclasses
 * supply. load() takes a fresh Call from createCall() and enqueues it. When a response arrives, it
 * checks the status code, then whether a body is present, then isDataValid(). Each kind of failure
 * reaches onError with its own int value, so transport, status and parse failures can be told
 * apart.
 */
package ru.cyvatix.core.http.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.http.exception.ServerException;

public abstract class BaseAsyncLoader<T> {

    private static final int SERVER_VALID_RESPONSE_CODE_MAX_LIMIT = 200;
    /**
     * Replaced on every load(), so cancel() reaches only the most recent request. It is null
     * before the first load(), which makes cancel() a no-op then.
     */
    public Call<T> call;

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public void load() {
        call = createCall();
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                BaseAsyncLoader.this.onError(throwable, 35);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                int code = response.code();
                if (isResponseCodeInvalid(code)) {
                    BaseAsyncLoader.this.onError(new ServerException(code), 34);
                    return;
                }

                // A null body, or one that isDataValid() rejects, falls through to the
                // ParseException path.
                if (response.body() != null && isDataValid(response.body())) {
                    BaseAsyncLoader.this.onSuccess(response.body());
                    return;
                }

                BaseAsyncLoader.this.onError(new ParseException(), 44);
            }
        });
    }

    public abstract Call<T> createCall();

    public abstract void onError(Throwable throwable, int i);

    public abstract void onSuccess(T response);

    public abstract boolean isDataValid(T response);

    /**
     * Only codes above 200 count as invalid. For example, 200 passes, while 204 or 404 goes to
     * onError with a ServerException.
     */
    public boolean isResponseCodeInvalid(int responseCode) {
        return responseCode > SERVER_VALID_RESPONSE_CODE_MAX_LIMIT;
    }
}
