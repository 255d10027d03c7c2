/*
 * Three operators whose declaration order fixes their ordinals.
 */
package unnamed;

/**
 * Logical operators of the measurement script runtime, as OperatorOrdinals switches on them.
 */
public enum LogicalOperator {
    AND,
    NOT,
    OR
}
