/*
 * A Volley JSON request that returns the response body as a string. It keeps its post body and
 * success listener in fields so that another request with the same URL, body and listeners can be
 * built from it.
 */
package app.network;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

public class NebulaRequest extends JsonRequest<String> {
    public Response.Listener responseListener;
    public String postBody = null;

    public NebulaRequest(int method, String url, @Nullable String postBody, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, postBody, listener, errorListener);
        this.postBody = postBody;
        this.responseListener = listener;
    }

    public String getBodyText() {
        return this.postBody;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // The charset is taken from the Content-Type header and falls back to utf-8. Any
            // failure, such as an unknown charset name, becomes a ParseError result instead of a
            // thrown exception.
            return Response.success(new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8")), HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public Response.Listener getResponseListener() {
        return this.responseListener;
    }
}
