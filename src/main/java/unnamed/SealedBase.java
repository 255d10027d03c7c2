/*
 * An abstract subtype of AbstractComponentBase that declares no members of its own.
 */
package unnamed;

public abstract class SealedBase extends AbstractComponentBase {
}
