/*
 * isConnected carries the new state, not the previous one.
 */
package unnamed;

/**
 * Told on the main thread when a ConnectivityMonitor sees the network connectivity change.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
