package unnamed;

public interface ResultCallback {
    /**
     * Receives the result paired with the requestKey it belongs to.
     */
    void onResult(SupplierHolder requestKey, ResultPayload result);
}
