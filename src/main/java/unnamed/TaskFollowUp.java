/*
 * Has a single abstract method, so a lambda can implement it, and it may throw any exception.
 */
package unnamed;

/**
 * Computes the result of a follow-up task from a finished task.
 */
public interface TaskFollowUp {
    Object then(Task2 task) throws Exception;
}
