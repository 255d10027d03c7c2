/*
 * Object encoder that writes one field, originAssociatedProductId, taken from the value's id. A
 * single shared instance is exposed as INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ComplianceDataEncoder implements ObjectEncoder {
    public static final ComplianceDataEncoder INSTANCE = new ComplianceDataEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    /**
     * The value must cast to both ComplianceDataWrapper and ProductId, and the context must be an
     * ObjectEncoderContext, or a ClassCastException is thrown.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, ((ProductId) ((ComplianceDataWrapper) value)).id);
    }
}
