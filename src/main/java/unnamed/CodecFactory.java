/*
 * Builds MultiHolder instances for a fixed set of encodings. Every holder it creates shares the
 * one transcoder and delivery backend, and any encoding outside the set given at construction is
 * rejected.
 */
package unnamed;

import java.util.Set;

public final class CodecFactory implements EncoderFactory {

    public final Transcoder transcoder;

    public final Set supportedEncodings;
    public final DeliveryBackend config;

    public CodecFactory(Set supportedEncodings, Transcoder transcoder, DeliveryBackend config) {
        this.supportedEncodings = supportedEncodings;
        this.transcoder = transcoder;
        this.config = config;
    }

    public final MultiHolder create(String fileName, Encoding encodingType, PayloadTransformer transformer) {
        // An encoding that is not in the set throws IllegalArgumentException, whose message lists
        // the supported set, before anything is built.
        if (!this.supportedEncodings.contains(encodingType)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encodingType, this.supportedEncodings}));
        }
        return new MultiHolder(this.transcoder, fileName, encodingType, transformer, this.config, 6);
    }
}
