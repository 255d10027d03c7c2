/*
 * A ContentItem subtype that carries one ResultFileHolder, set at construction.
 */
package unnamed;

public final class ResultWrapper extends ContentItem {

    public final ResultFileHolder value;

    public ResultWrapper(ResultFileHolder value) {
        this.value = value;
    }
}
