// Stand-in for the liveness SDK's liveness.support.core.util.JsonDecoder, over Gson.
package liveness.support.core.util;

import com.google.gson.Gson;

public class JsonDecoder {
    public static <T> T decode(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
