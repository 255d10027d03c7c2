/*
 * Accepts only byte-array models and wraps each in load data whose fetcher reports the converter's
 * data class; width, height and options play no part in the result.
 */
package unnamed;

/**
 * Loads byte-array models, turning the bytes into data through the converter (a stream, a buffer ...).
 */
public final class DelegatingLoader implements ModelLoader {
    public final int kind;
    public final BytesDecoder converter;

    public DelegatingLoader(int kind, BytesDecoder converter) {
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public final boolean handles(Object model) {
        return model instanceof byte[];
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        final BytesDecoder decoder = this.converter;
        return new LoadData(model, new DataFetcher() {
            @Override
            public Class getDataClass() {
                // Asked on every call, so the fetcher reports whatever class the converter gives
                // at that moment.
                return decoder.getDataClass();
            }
        });
    }
}
