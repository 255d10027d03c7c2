/*
 * Parses rollout JSON into RolloutRecord objects and holds a shared DataEncoder that the static
 * block builds once, with RolloutSerializer registered for both classes.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutJsonParser {
    public static final DataEncoder parser;

    public static RolloutRecord parseRollout(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        // getString and getLong throw JSONException when a key is missing, so all five keys are
        // required.
        String rolloutId = json.getString("rolloutId");
        String parameterKey = json.getString("parameterKey");
        String parameterValue = json.getString("parameterValue");
        String variantId = json.getString("variantId");
        long templateVersion = json.getLong("templateVersion");
        // Keeps only the first 256 characters; a 300-character value is cut to 256.
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }
        return new RolloutRecord(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }

    static {
        SerializerRegistryBuilder builder = new SerializerRegistryBuilder();
        builder.register(RolloutJsonParser.class, RolloutSerializer.INSTANCE);
        builder.register(RolloutRecord.class, RolloutSerializer.INSTANCE);
        parser = new DataEncoder(17, builder);
    }
}
