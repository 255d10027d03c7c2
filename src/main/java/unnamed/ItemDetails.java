/*
 * READER builds an instance from one JSON object, and the result is then compared as a value.
 * Equality and hash cover only the six texture names, so two sets with the same textures but
 * different icons are equal. Keys missing from the JSON leave their fields null.
 */
package unnamed;

/**
 * The textures of an armor set (up to six game texture names, e.g. "Armor_Head_1") and its icon
 * (base64 image data of type "png" or "gif"). In the armor mapping asset it is the "item" object:
 * keys texture1 to texture6, icon_type and icon_data; unknown keys are skipped.
 */
public final class ItemDetails {
    /**
     * Keys may come in any order. A repeated key overwrites the earlier value, so the last one
     * wins.
     */
    public static final JsonObjectReader READER = reader -> {
        ItemDetails details = new ItemDetails();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "texture1":
                    // Each known key needs a string or number value; nextString returns a number
                    // as its text but throws IllegalStateException on null, an object or an array.
                    details.texture1 = reader.nextString();
                    break;
                case "texture2":
                    details.texture2 = reader.nextString();
                    break;
                case "texture3":
                    details.texture3 = reader.nextString();
                    break;
                case "texture4":
                    details.texture4 = reader.nextString();
                    break;
                case "texture5":
                    details.texture5 = reader.nextString();
                    break;
                case "texture6":
                    details.texture6 = reader.nextString();
                    break;
                case "icon_type":
                    details.iconType = reader.nextString();
                    break;
                case "icon_data":
                    details.iconData = reader.nextString();
                    break;
                default:
                    // skipValue discards a nested object or array whole, so unknown keys never
                    // leave the reader mid-value.
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the caller's reader positioned just after this
        // object.
        reader.endObject();
        return details;
    };

    public String texture1;
    public String texture2;
    public String texture3;
    public String texture4;
    public String texture5;
    public String texture6;
    public String iconData;
    public String iconType;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDetails)) {
            return false;
        }
        ItemDetails details = (ItemDetails) other;
        // Arrays.equals accepts null entries, so absent textures match absent textures. For
        // example, two sets with only texture1 = "a" are equal.
        return java.util.Arrays.equals(textures(), details.textures());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(textures());
    }

    private String[] textures() {
        return new String[]{texture1, texture2, texture3, texture4, texture5, texture6};
    }
}
