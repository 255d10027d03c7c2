/*
 * Writes compliance data into an encoder context as two named fields: its privacy context, and a
 * product ID origin that is always EVENT_OVERRIDE, whatever the input.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    public static final FieldDescriptor PRIVACY_CONTEXT_KEY = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor PRODUCT_ID_ORIGIN_KEY = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object complianceData, Object context) throws IOException {
        ComplianceDataBase complianceDataBase = (ComplianceDataBase) complianceData;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Casts down to ComplianceData to read privacyContext; any other ComplianceDataBase type
        // throws ClassCastException.
        objectEncoderContext.add(PRIVACY_CONTEXT_KEY, ((ComplianceData) complianceDataBase).privacyContext);
        objectEncoderContext.add(PRODUCT_ID_ORIGIN_KEY, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
