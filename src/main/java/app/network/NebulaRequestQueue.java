/*
 * Sends NebulaRequests one at a time through a Volley RequestQueue. For each head request it
 * builds a POST copy, with the queue itself as both listeners, and keeps the head's own listeners
 * in shared fields until that copy answers. A response or an error is then forwarded to the stored
 * listener, the head is removed and the next request is sent. When the list is empty, an optional
 * Handler.Callback receives a message with what set to 1.
 */
package app.network;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.LinkedList;

import logging.Logger;

public class NebulaRequestQueue implements Response.ErrorListener, Response.Listener {
    public RequestQueue executor;
    public LinkedList<NebulaRequest> pendingRequests;
    public Response.ErrorListener failureListener;
    public Response.Listener successListener;
    public Handler.Callback handlerCallback;
    public final String queueTag = "NebulaRequestQueue";

    public NebulaRequestQueue(RequestQueue requestExecutor) {
        executor = requestExecutor;
        pendingRequests = new LinkedList<>();
    }

    public void setHandlerCallback(Handler.Callback callback) {
        this.handlerCallback = callback;
    }

    public final int pendingCount() {
        return this.pendingRequests.size();
    }

    public boolean hasHandlerCallback() {
        return this.handlerCallback != null;
    }

    public synchronized void enqueue(NebulaRequest nebulaRequest) {
        this.pendingRequests.add(nebulaRequest);
        // A size of 1 means nothing was in flight. For example, enqueueing A then B sends only A,
        // and B goes out from dispatchNext after A answers.
        if (this.pendingCount() == 1) {
            this.sendFirst();
        }
    }

    @Override
    public synchronized void onResponse(Object response) {
        this.successListener.onResponse(response);
        this.dequeueFirst();
        this.dispatchNext();
    }

    /**
     * The finished request must still be at the head; removeFirst throws NoSuchElementException on
     * an empty list.
     */
    public final synchronized void dequeueFirst() {
        this.pendingRequests.removeFirst();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError volleyError) {
        // The error listener can be null, because NebulaRequest accepts a nullable one and
        // sendFirst copies it here unchanged.
        if (this.failureListener != null) {
            this.failureListener.onErrorResponse(volleyError);
        }
        this.dequeueFirst();
        this.dispatchNext();
    }

    public final synchronized void dispatchNext() {
        if (this.pendingCount() > 0) {
            this.sendFirst();
        } else if (this.hasHandlerCallback()) {
            // The message has no target Handler, so it is passed straight to the callback rather
            // than posted to a looper.
            Message message = Message.obtain((Handler) null, 1);
            this.handlerCallback.handleMessage(message);
        }

    }

    public final synchronized void sendFirst() {
        Logger.getInstance().d("nebula --> transceive");
        NebulaRequest nebulaRequest = this.pendingRequests.getFirst();
        this.successListener = nebulaRequest.getResponseListener();
        this.failureListener = nebulaRequest.getErrorListener();
        String post = nebulaRequest.getBodyText();
        String url = nebulaRequest.getUrl();
        Logger.getInstance().i("nebula --> req url:" + url);
        Logger.getInstance().d("nebula --> post body:" + post);
        // The copy always uses POST, whatever method the queued request had. It routes both
        // outcomes back to this queue so that the queue can advance.
        NebulaRequest nebulaRequest2 = new NebulaRequest(Request.Method.POST, url, post, this, this);
        executor.add(nebulaRequest2);
    }
}
