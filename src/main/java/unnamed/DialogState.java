/*
 * Both fields are mutable, so an entry can be updated in place without replacing it under its key.
 */
package unnamed;

/**
 * What a DialogHolder keeps for each dialog it showed, under the dialog's key: whether the holder
 * itself closed it (on stop), and a value carried with it.
 */
public final class DialogState {
    public boolean dismissed;
    public Object value;

    public DialogState(boolean dismissed, Object value) {
        this.dismissed = dismissed;
        this.value = value;
    }
}
