package com.calbevik.common.net;

import java.lang.reflect.ParameterizedType;

import okhttp3.Call;

/** A request's answer, turned into T (the subclass's type argument) by the serializator. */
public abstract class GenericsCallback<T> {
    private final JsonGenericsSerializator serializator;

    public GenericsCallback(JsonGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    T parse(String body) {
        return serializator.transform(body, ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }
}
