/*
 * Holds the outcome of listing pack items: failed folders, source items, installed items and two
 * id sets. The constructor stores the given collections as they are, without copying, so later
 * changes by the caller show here. equals, hashCode and toString all call into the five fields, so
 * none of them may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class PackItemsResult {
    public final ArrayList failedFolders;
    public final Set equalIds;
    public final Set invalidEncryptionKey;
    public final ArrayList installedItems;
    public final ArrayList sourceItems;

    public PackItemsResult(ArrayList failedFolders, ArrayList sourceItems, ArrayList installedItems, Set equalIds, Set invalidEncryptionKey) {
        this.failedFolders = failedFolders;
        this.sourceItems = sourceItems;
        this.installedItems = installedItems;
        this.equalIds = equalIds;
        this.invalidEncryptionKey = invalidEncryptionKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackItemsResult)) {
            return false;
        }
        PackItemsResult packItemsResult = (PackItemsResult) other;
        // The lists compare element by element in order, while the sets compare by membership
        // regardless of order.
        return this.failedFolders.equals(packItemsResult.failedFolders) && this.sourceItems.equals(packItemsResult.sourceItems) && this.installedItems.equals(packItemsResult.installedItems) && this.equalIds.equals(packItemsResult.equalIds) && this.invalidEncryptionKey.equals(packItemsResult.invalidEncryptionKey);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in declaration order with factor 31 and wraps on int overflow.
        // For example, if every hash is 0 except failedFolders at 1, the result is 31^4 = 923521.
        return this.invalidEncryptionKey.hashCode() + ((this.equalIds.hashCode() + ((this.installedItems.hashCode() + ((this.sourceItems.hashCode() + (this.failedFolders.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.failedFolders;
        ArrayList arrayList2 = this.sourceItems;
        ArrayList arrayList3 = this.installedItems;
        Set set = this.equalIds;
        Set set2 = this.invalidEncryptionKey;
        StringBuilder sb = new StringBuilder();
        // The printed name is GetPackItemsResult, not the class name.
        sb.append("GetPackItemsResult(failedFolders=");
        sb.append(arrayList);
        sb.append(", sourceItems=");
        sb.append(arrayList2);
        sb.append(", installedItems=");
        sb.append(arrayList3);
        sb.append(", equalIds=");
        sb.append(set);
        sb.append(", invalidEncryptionKey=");
        sb.append(set2);
        sb.append(')');
        return sb.toString();
    }
}
