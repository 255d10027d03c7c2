package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    /**
     * Name of the field.
     */
    public final String name;

    /**
     * Map of properties that define information about field's values.
     */
    public final Map properties;

    /**
     * Initializes a new instance of the {@link FieldDescriptor} class.
     *
     * @param name       name of the field.
     * @param properties field properties.
     */
    public FieldDescriptor(final String name, final Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Factory method for getting an instance of the {@link FieldDescriptor} class.
     *
     * @param name name of the field.
     * @return an instance of the {@link FieldDescriptor} class.
     */
    public static FieldDescriptor of(final String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * Both name and properties take part, matching hashCode. A null name throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FieldDescriptor)) {
            return false;
        }

        final FieldDescriptor other = (FieldDescriptor) obj;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only property values are printed, not their keys.
        return "FieldDescriptor{" +
                "name=" + name + "," +
                " properties=" + properties.values() +
                "}";
    }
}
