// Stand-in for the frame type of the websocket client library (not served by any registry): one
// received websocket frame, its opcode and its payload. socket.SocketClient hands one to
// SocketEventListener.onFrame for every message it receives.
package frame;

import java.nio.ByteBuffer;

public class SocketFrame {
    public static final int OPCODE_TEXT = 1;
    public static final int OPCODE_BINARY = 2;

    private final int opcode;
    private final ByteBuffer payloadData;

    public SocketFrame(int opcode, ByteBuffer payloadData) {
        this.opcode = opcode;
        this.payloadData = payloadData;
    }

    public int getOpcode() {
        return opcode;
    }

    public ByteBuffer getPayloadData() {
        return payloadData.asReadOnlyBuffer();
    }
}
