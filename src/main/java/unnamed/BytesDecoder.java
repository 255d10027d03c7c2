/*
 * getDataClass tells which class the object that fromBytes returns belongs to.
 */
package unnamed;

/**
 * Turns bytes into data of getDataClass (a stream, a buffer ...).
 */
public interface BytesDecoder {
    Object fromBytes(byte[] bytes);

    Class getDataClass();
}
