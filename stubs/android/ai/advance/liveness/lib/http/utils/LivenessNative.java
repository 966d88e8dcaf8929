// Stand-in for the liveness SDK's native library libaailiveness (auth and best-shot upload): posts JSON
// to the liveness endpoints of the server named by the system property gotunai.server.
package ai.advance.liveness.lib.http.utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

final class LivenessNative {
    static String auth(String apiKey, String bundle, String locale, String sdkType) {
        return post("liveness/auth", new String[]{"apiKey", apiKey, "bundleId", bundle, "locale", locale, "sdkType", sdkType});
    }

    static String uploadImage(String payload, String locale) {
        return post("liveness/upload", new String[]{"payload", payload, "locale", locale});
    }

    private static String post(String path, String[] pairs) {
        try {
            JSONObject body = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                body.put(pairs[i], pairs[i + 1]);
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("gotunai.server",
                    "http://localhost:8080/") + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (Exception e) {
            try {
                return new JSONObject().put("success", false).put("code", "NO_RESPONSE")
                        .put("message", String.valueOf(e.getMessage())).toString();
            } catch (JSONException je) {
                return "";
            }
        }
    }
}
