/*
 * Each effect wraps its operation in a new Info, so effects sharing one operation still get
 * separate Info objects holding the same reference.
 */
package unnamed;

/**
 * One animation effect of a fragment transition; info names the operation it belongs to.
 */
public final class AnimationEffect {
    public final Info info;

    public AnimationEffect(Object operation) {
        this.info = new Info(operation);
    }

    /**
     * The operation an effect is part of.
     */
    public static final class Info {
        public final Object operation;

        public Info(Object operation) {
            this.operation = operation;
        }
    }
}
