/*
 * Turns every response body into one of three results: the raw envelope, the decoded data field,
 * or an ApiException. Callers see only their payload, and failures arrive through onError. Request
 * bodies are written by plain Gson.
 */
package com.wang.GOTunai.utils.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wang.GOTunai.bean.NewResultBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads the envelope {resCode, resMsg, data}: NewResultBean gets the whole envelope; any other
 * type gets data decoded, or an ApiException when resCode is not "000000".
 */
public class EnvelopeConverterFactory extends Converter.Factory {

    private static final String SUCCESS = "000000";

    private final Gson gson = new Gson();
    private final GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Claims every response type. The body is closed in finally, whether decoding succeeds or
        // throws.
        return body -> {
            try {
                JsonObject envelope = new JsonParser().parse(body.string()).getAsJsonObject();
                String code = text(envelope.get("resCode"));
                String msg = text(envelope.get("resMsg"));
                JsonElement data = envelope.get("data");
                if (type == NewResultBean.class) {
                    return new NewResultBean(code, msg, text(data));
                }
                if (!SUCCESS.equals(code)) {
                    // Thrown from inside the converter, so an Rx call ends in onError carrying the
                    // code, the message and the data text.
                    throw new ApiException(code, msg, text(data));
                }
                // A missing or null data becomes an empty object, so a bean type comes back with
                // default fields instead of null. For example, {"resCode":"000000","data":null}
                // decoded as a bean gives a new bean with every field at its default.
                return gson.fromJson(data == null || data.isJsonNull() ? new JsonObject() : data, type);
            } finally {
                body.close();
            }
        };
    }

    /**
     * Primitives come back as their plain string, for example 000000 without quotes. Objects and
     * arrays come back as JSON text, and a null or missing element as null.
     */
    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
