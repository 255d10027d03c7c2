/*
 * One value for each state of a pack's local copy against the server.
 */
package unnamed;

/**
 * Where a server pack stands on this device.
 */
public enum PackStatus {
    Downloaded,
    HasUpdate,
    OnlyOnServer
}
