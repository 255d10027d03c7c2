/*
 * Declares three constants, and their order fixes their ordinals: NONE is 0, ALL_JSON_OBJECTS is 1
 * and POLYMORPHIC is 2.
 */
package unnamed;

public enum SerializationMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
