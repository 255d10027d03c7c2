/*
 * NullPointerException subtype with no members of its own, giving only a distinct type.
 */
package unnamed;

public final class NullCheckException extends NullPointerException {
}
