/*
 * Lists the dynamicMethod operations; VALUES is built once, so callers can map an ordinal back to
 * its constant without a new array each time.
 */
package unnamed;

/**
 * The operations a generated protobuf-lite message answers in dynamicMethod (GeneratedMessageLite.MethodToInvoke).
 */
public enum ResultCode {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER;

    public static final ResultCode[] VALUES = values();
}
