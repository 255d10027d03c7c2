/*
 * Gives a holder a getter and a setter for its ItemData.
 */
package unnamed;

public interface ItemDataHolder {
    ItemData getItemData();

    void setItemData(ItemData builder);
}
