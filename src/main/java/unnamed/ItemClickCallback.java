/*
 * Receives only the tapped ServerPack, with no view or position.
 */
package unnamed;

/**
 * Receives a click on a server pack row or on its download/update button.
 */
public interface ItemClickCallback {
    void onItemClick(ServerPack pack);
}
