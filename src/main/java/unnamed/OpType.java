/*
 * Order matters: ordinals are read by index, so inserting or moving a constant changes what an
 * index means.
 */
package unnamed;

/**
 * The Java type of a protobuf field (protobuf-lite's WireFormat.JavaType), in the library's order;
 * OpTypeSwitchMap reads the constant at ordinal 6 by its index.
 */
public enum OpType {
    VOID,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
