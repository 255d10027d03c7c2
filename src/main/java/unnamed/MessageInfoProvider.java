/*
 * Answers whether a class is a message and returns its RawMessageInfo.
 */
package unnamed;

/**
 * Tells which classes are protocol buffer messages and describes them.
 */
public interface MessageInfoProvider {
    boolean isMessageType(Class cls);

    RawMessageInfo getMessageInfo(Class cls);
}
