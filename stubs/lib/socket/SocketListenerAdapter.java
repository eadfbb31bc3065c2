// Stand-in for the websocket client library (not served by any registry): a SocketEventListener
// with empty callbacks, so callers override only the ones they need.
package socket;

import java.nio.ByteBuffer;

import frame.SocketFrame;

public abstract class SocketListenerAdapter implements SocketEventListener {
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onConnectFailed(Throwable throwable) {
    }

    @Override
    public void onFrame(SocketFrame frame) {
    }

    @Override
    public void onTextMessage(String text, Object tag) {
    }

    @Override
    public void onBinaryMessage(ByteBuffer bytes, Object tag) {
    }
}
