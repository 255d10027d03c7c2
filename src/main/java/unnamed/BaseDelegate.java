/*
 * Abstract subclass of BuildersKt that declares no members of its own.
 */
package unnamed;

public abstract class BaseDelegate extends BuildersKt {
}
