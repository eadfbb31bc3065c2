// Stand-in for the websocket client library (not served by any registry): the callbacks a
// SocketClient delivers, always on the main thread.
package socket;

import java.nio.ByteBuffer;

import frame.SocketFrame;

public interface SocketEventListener {
    void onConnected();

    /** The connection was open and is now closed or lost. */
    void onDisconnect();

    /** Connecting failed and every reconnect attempt the config allows failed too. */
    void onConnectFailed(Throwable throwable);

    /** Every received message frame, before onTextMessage or onBinaryMessage. */
    void onFrame(SocketFrame frame);

    /** tag is the SocketClient that received the message. */
    void onTextMessage(String text, Object tag);

    void onBinaryMessage(ByteBuffer bytes, Object tag);
}
