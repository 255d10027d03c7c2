/*
 * Value holder for a list of rollout assignments, with equality, hashing and text all based only
 * on that list.
 */
package unnamed;

import java.util.List;

public final class ListRolloutsState extends RolloutsState {
	public final List rolloutAssignments;

	public ListRolloutsState(List rolloutAssignments) {
		this.rolloutAssignments = rolloutAssignments;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj instanceof ListRolloutsState) {
			return this.rolloutAssignments.equals(((ListRolloutsState) obj).rolloutAssignments);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// XOR with 1000003 keeps the hash tied to the list alone, so two instances with equal
		// lists hash the same.
		return this.rolloutAssignments.hashCode() ^ 1000003;
	}

	@Override
	public final String toString() {
		return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
	}
}
