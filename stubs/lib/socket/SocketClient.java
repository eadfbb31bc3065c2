// Stand-in for the websocket client library (not served by any registry): one websocket
// connection, made with OkHttp's WebSocket. Callbacks reach the listeners on the main thread.
// A failed connect or a connection lost through an error is retried after RECONNECT_DELAY_MILLIS,
// at most SocketConfig.reconnectFrequency times in a row; an orderly close by the server is not
// retried. disconnect() and destroy() end the connection without reconnecting.
package socket;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import frame.SocketFrame;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class SocketClient {
    private static final long RECONNECT_DELAY_MILLIS = 1000;

    private final SocketConfig config;
    private final OkHttpClient okHttpClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SocketEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable reconnect = this::start;
    private WebSocket webSocket;
    private volatile boolean connected;
    private boolean stopped = true;
    private int reconnectAttempts;

    SocketClient(SocketConfig config) {
        this.config = config;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(config.connectionLostTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void addListener(SocketEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SocketEventListener listener) {
        listeners.remove(listener);
    }

    /** Connects unless a connection is open or being made. */
    public synchronized void start() {
        if (webSocket != null) {
            return;
        }
        stopped = false;
        Request request;
        try {
            request = new Request.Builder().url(config.url).build();
        } catch (RuntimeException e) {
            // No usable url: the connect fails as it would on the network.
            deliver(listener -> listener.onConnectFailed(e));
            return;
        }
        webSocket = okHttpClient.newWebSocket(request, new Listener());
    }

    public synchronized void disconnect() {
        stopped = true;
        mainHandler.removeCallbacks(reconnect);
        if (webSocket == null) {
            return;
        }
        webSocket.close(1000, null);
        webSocket = null;
        if (connected) {
            connected = false;
            deliver(SocketEventListener::onDisconnect);
        }
    }

    public void destroy() {
        disconnect();
        listeners.clear();
        okHttpClient.dispatcher().executorService().shutdown();
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void sendText(String text) {
        if (webSocket != null) {
            webSocket.send(text);
        }
    }

    public synchronized void sendBytes(byte[] bytes) {
        if (webSocket != null) {
            webSocket.send(ByteString.of(bytes));
        }
    }

    /** Called by SocketManager's network receiver when the network is back. */
    synchronized void onNetworkAvailable() {
        if (config.reconnectOnNetworkChange && !stopped && webSocket == null) {
            reconnectAttempts = 0;
            mainHandler.removeCallbacks(reconnect);
            start();
        }
    }

    private void deliver(Event event) {
        mainHandler.post(() -> {
            for (SocketEventListener listener : listeners) {
                event.send(listener);
            }
        });
    }

    /** Messages of a connection that disconnect() already left are dropped. */
    private synchronized boolean isCurrent(WebSocket ws) {
        return ws == webSocket;
    }

    /** The connection of ws ended; error is null for an orderly close. */
    private synchronized void lost(WebSocket ws, Throwable error) {
        if (!isCurrent(ws)) {
            return;
        }
        webSocket = null;
        boolean wasConnected = connected;
        connected = false;
        boolean retry = error != null && !stopped && reconnectAttempts < config.reconnectFrequency;
        if (retry) {
            reconnectAttempts++;
            mainHandler.postDelayed(reconnect, RECONNECT_DELAY_MILLIS);
        }
        if (wasConnected) {
            deliver(SocketEventListener::onDisconnect);
        } else if (!retry) {
            deliver(listener -> listener.onConnectFailed(error));
        }
    }

    private interface Event {
        void send(SocketEventListener listener);
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (SocketClient.this) {
                if (!isCurrent(ws)) {
                    return;
                }
                connected = true;
                reconnectAttempts = 0;
            }
            deliver(SocketEventListener::onConnected);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (!isCurrent(ws)) {
                return;
            }
            SocketFrame frame = new SocketFrame(SocketFrame.OPCODE_TEXT, ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8)));
            deliver(listener -> {
                listener.onFrame(frame);
                listener.onTextMessage(text, SocketClient.this);
            });
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            if (!isCurrent(ws)) {
                return;
            }
            SocketFrame frame = new SocketFrame(SocketFrame.OPCODE_BINARY, bytes.asByteBuffer());
            deliver(listener -> {
                listener.onFrame(frame);
                listener.onBinaryMessage(bytes.asByteBuffer(), SocketClient.this);
            });
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            lost(ws, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            lost(ws, t);
        }
    }
}
