/*
 * An immutable holder of one content value, kept by reference as given.
 */
package unnamed;

/**
 * The content that ContentEncoder writes under the field named content.
 */
public final class ContentData extends ContentWrapper {
    public final Object content;

    public ContentData(Object content) {
        this.content = content;
    }
}
