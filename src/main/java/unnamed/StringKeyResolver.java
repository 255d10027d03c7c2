/*
 * Declares one operation that resolves a string key to an Object.
 */
package unnamed;

public interface StringKeyResolver {
    Object resolve(String str);
}
