package unnamed;

/**
 * A callback made from a method reference: gives the reference it stands for, so equal
 * references make equal callbacks (kotlin's FunctionAdapter).
 */
public interface ReferenceProvider {
    AdaptedFunction asReference();
}
