/*
 * Mutable holder for one failed network call, filled through setters and read by statistics code
 * through getters. Request, response and exception are stored as given. The error code, the header
 * dumps, the URL and the exception's name and message are derived from them on each call. Any
 * field may stay unset, and the derived getters then return null instead of throwing.
 */
package ru.cyvatix.statistics.data;

import androidx.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * What is known of a failed request, for the network error events: the request, the answer (when
 * there was one), the exception (when there was one), and the connection.
 */
public class NetworkErrorStatisticsData {

    @Nullable
    private Request request;
    @Nullable
    private Response response;
    @Nullable
    private Throwable exception;
    @Nullable
    private String connectionType;
    @Nullable
    private String carrier;

    @Nullable
    public Request getRequest() {
        return request;
    }

    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    public Response getResponse() {
        return response;
    }

    public void setResponse(@Nullable Response response) {
        this.response = response;
    }

    @Nullable
    public Throwable getException() {
        return exception;
    }

    public void setException(@Nullable Throwable exception) {
        this.exception = exception;
    }

    @Nullable
    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(@Nullable String connectionType) {
        this.connectionType = connectionType;
    }

    @Nullable
    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(@Nullable String carrier) {
        this.carrier = carrier;
    }

    @Nullable
    public Integer getErrorCode() {
        // HTTP status of the response. It is null when no response was set, for example when the
        // call ended with an exception before an answer arrived.
        return response == null ? null : response.code();
    }

    @Nullable
    public String getServerHeaders() {
        return response == null ? null : response.headers().toString();
    }

    @Nullable
    public String getDeviceHeaders() {
        return request == null ? null : request.headers().toString();
    }

    @Nullable
    public String getUrl() {
        return request == null ? null : request.url().toString();
    }

    @Nullable
    public String getExceptionName() {
        // Simple class name without the package, such as SocketTimeoutException. The message
        // getter can still return null when the exception carries no message.
        return exception == null ? null : exception.getClass().getSimpleName();
    }

    @Nullable
    public String getExceptionMessage() {
        return exception == null ? null : exception.getMessage();
    }
}
