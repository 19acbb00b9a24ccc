/*
 * Builds one GET request per call and runs it on a shared OkHttp client. getBuilder swaps HOST in
 * the URL for the saved server address and adds the map as query parameters. execute sends the
 * request and reads the body on OkHttp's thread. Then, on the main thread, it parses the body into
 * the callback's type and delivers either the result or the error.
 */
package com.calbevik.common.net;

import android.os.Handler;
import android.os.Looper;

import com.calbevik.common.util.SPUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Asynchronous GET requests to the chat server; callbacks run on the main thread. */
public class HttpBuiler {
    /** The host that the code names; the setting "server" replaces it. */
    public static final String HOST = "http://chat.example";
    /**
     * One client for all requests, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    private HttpBuiler(Request request) {
        this.request = request;
    }

    /** The chat server's address: SPUtils "server", by default HOST. */
    public static String getServer() {
        return (String) SPUtils.getParam("server", HOST);
    }

    public static HttpBuiler getBuilder(String url, Map<String, String> params) {
        // Callers pass HOST plus a path, so only that prefix is replaced; a URL without HOST is
        // used as given. OkHttp encodes each parameter value.
        HttpUrl.Builder builder = HttpUrl.get(url.replace(HOST, getServer())).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new HttpBuiler(new Request.Builder().url(builder.build()).build());
    }

    public HttpBuiler build() {
        return this;
    }

    public <T> void execute(GenericsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read here, off the main thread, since string() may block on the network.
                String body = response.body().string();
                main.post(() -> {
                    T data;
                    try {
                        // A body that cannot be parsed into T, such as one causing a Gson syntax
                        // error, is reported through onError instead of crashing the main thread.
                        data = callback.parse(body);
                    } catch (RuntimeException e) {
                        callback.onError(call, e, 0);
                        return;
                    }
                    callback.onResponse(data, 0);
                });
            }
        });
    }
}
