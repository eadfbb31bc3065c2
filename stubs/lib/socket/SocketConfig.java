// Stand-in for the websocket client library (not served by any registry): the settings of one
// SocketClient.
package socket;

public class SocketConfig {
    String url;
    /** Milliseconds allowed for the TCP connect. */
    int connectTimeout = 10000;
    /** Seconds between pings; a ping left without a pong within that time counts as a lost connection. */
    int connectionLostTimeout = 60;
    /** How many reconnect attempts follow a failed connect or a lost connection. */
    int reconnectFrequency = 0;
    /** Reconnect when the network comes back (needs SocketManager.registerReceiver). */
    boolean reconnectOnNetworkChange = false;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }

    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    public void setReconnectOnNetworkChange(boolean reconnectOnNetworkChange) {
        this.reconnectOnNetworkChange = reconnectOnNetworkChange;
    }
}
