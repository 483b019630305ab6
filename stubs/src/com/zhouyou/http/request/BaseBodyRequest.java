/*
 * Stand-in for EasyHttp's BaseBodyRequest (see EasyHttp.java): the body is an object serialised by the
 * converter factory, or multipart files (with upload progress) plus params, or the params as a form.
 */
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private Object object;
    private String fileKey;
    private List<File> files;
    private ProgressResponseCallBack progress;

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R upObject(Object object) {
        this.object = object;
        return (R) this;
    }

    public R addFileParams(String key, List<File> files, ProgressResponseCallBack callBack) {
        this.fileKey = key;
        this.files = new ArrayList<>(files);
        this.progress = callBack;
        return (R) this;
    }

    protected abstract String method();

    @Override
    protected Request.Builder request() throws IOException {
        return new Request.Builder().url(httpUrl()).method(method(), body());
    }

    private RequestBody body() throws IOException {
        if (object != null) {
            Converter.Factory factory = converterFactory != null ? converterFactory : GsonConverterFactory.create();
            Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>)
                    factory.requestBodyConverter(object.getClass(), new Annotation[0], new Annotation[0], null);
            return converter.convert(object);
        }
        if (files != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (File file : files) {
                multipart.addFormDataPart(fileKey, file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            return progress == null ? multipart.build() : new ProgressBody(multipart.build(), progress);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    /** Counts the bytes written and reports them to the progress callback. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressResponseCallBack callBack;

        ProgressBody(RequestBody delegate, ProgressResponseCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    callBack.onResponseProgress(written, total, written == total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
