/*
 * Immutable record of one dependency; the constructor stores the three values without checking
 * them, so any kind or injection number is accepted.
 */
package unnamed;

/**
 * One declared dependency: its type, kind (2 for a set) and injection (0 direct, 1 provider,
 * 2 deferred).
 */
public final class Dependency {
    public final QualifiedType type;
    public final int kind;
    public final int injection;

    public Dependency(QualifiedType type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }
}
