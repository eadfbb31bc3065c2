// Stand-in for the websocket client library (not served by any registry): makes the default
// SocketClient and watches the network for the clients that reconnect on a network change.
package socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SocketManager {
    private static SocketClient defaultClient;
    private static Context receiverContext;
    private static BroadcastReceiver networkReceiver;

    /** Makes a client for config, not yet connected, and makes it the default one. */
    public static synchronized SocketClient init(SocketConfig config) {
        defaultClient = new SocketClient(config);
        return defaultClient;
    }

    public static synchronized SocketClient getDefault() {
        return defaultClient;
    }

    /** Lets the default client reconnect when the network comes back (if its config asks for it). */
    public static synchronized void registerReceiver(Context context) {
        if (networkReceiver != null) {
            return;
        }
        receiverContext = context.getApplicationContext();
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                SocketClient client = getDefault();
                if (info != null && info.isConnected() && client != null) {
                    client.onNetworkAvailable();
                }
            }
        };
        receiverContext.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Stops watching the network and forgets the default client; the caller destroys its client. */
    public static synchronized void release() {
        if (networkReceiver != null) {
            receiverContext.unregisterReceiver(networkReceiver);
            networkReceiver = null;
            receiverContext = null;
        }
        defaultClient = null;
    }
}
