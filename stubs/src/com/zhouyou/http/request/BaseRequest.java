/*
 * Stand-in for EasyHttp's BaseRequest (see EasyHttp.java): collects url, params and headers, runs the call
 * on OkHttp's worker threads and hands the unwrapped {"code","msg","data"} answer to the callback on the
 * main thread.
 */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Converter;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    /** The code of an ApiException for a failure that has no answer code (network, unreadable answer). */
    private static final int FAILED = -1;
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected Converter.Factory converterFactory;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R addConverterFactory(Converter.Factory factory) {
        converterFactory = factory;
        return (R) this;
    }

    protected HttpUrl httpUrl() {
        HttpUrl parsed = HttpUrl.parse(EasyHttp.getInstance().getBaseUrl() + url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        return parsed;
    }

    /** The method, url and body of this request. */
    protected abstract Request.Builder request() throws IOException;

    public <T> Disposable execute(CallBack<T> callBack) {
        callBack.onStart();
        Request.Builder builder;
        try {
            builder = request();
        } catch (IOException | RuntimeException e) {
            deliverError(callBack, new ApiException(FAILED, String.valueOf(e.getMessage())));
            return Disposables.disposed();
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Call call = EasyHttp.getInstance().getOkHttpClient().newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(callBack, new ApiException(FAILED, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    T result = parse(body, response, resultType(callBack));
                    MAIN.post(() -> {
                        callBack.onSuccess(result);
                        callBack.onCompleted();
                    });
                } catch (ApiException e) {
                    deliverError(callBack, e);
                } catch (IOException | RuntimeException e) {
                    deliverError(callBack, new ApiException(response.code(), String.valueOf(e.getMessage())));
                } finally {
                    response.close();
                }
            }
        });
        // Disposing only cancels the OkHttp call, and OkHttp reports a cancelled call through
        // onFailure, so the callback still gets onError; a result already posted to the main
        // thread is still delivered too. In EasyHttp the call runs as an RxJava subscription, and
        // disposing it stops all further callbacks.
        return Disposables.fromAction(call::cancel);
    }

    private static void deliverError(CallBack<?> callBack, ApiException e) {
        MAIN.post(() -> callBack.onError(e));
    }

    private static <T> T parse(String body, Response response, Type type) throws ApiException {
        JsonElement json;
        try {
            json = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("code")) {
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), response.message());
            }
            if (type == String.class) {
                return (T) body;
            }
            throw new ApiException(FAILED, "无法解析的响应");
        }
        JsonObject result = json.getAsJsonObject();
        int code = result.get("code").getAsInt();
        if (code != 0) {
            JsonElement msg = result.get("msg");
            throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        if (type == String.class) {
            return (T) body;
        }
        return GSON.fromJson(result.get("data"), type);
    }

    /** T of the callback's class, e.g. List&lt;X&gt; for new SimpleCallBack&lt;List&lt;X&gt;&gt;(){}. */
    private static Type resultType(CallBack<?> callBack) {
        Class<?> cls = callBack.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }
}
