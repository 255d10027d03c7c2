/*
 * A value object: two options are equal when icon, title and action all match, with the action
 * compared by its own equals.
 */
package unnamed;

/**
 * A cheat-menu option row: its icon and title resources and the action a tap runs.
 */
public final class CommonOption {
    public final int iconRes;
    public final int title;
    public final AppCallback action;

    public CommonOption(int iconRes, int title, AppCallback action) {
        // A null action fails here at once rather than later, when the row is tapped.
        NullChecks.checkNotNullParameter(action, "action");
        this.iconRes = iconRes;
        this.title = title;
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonOption)) {
            return false;
        }
        CommonOption other = (CommonOption) o;
        return this.iconRes == other.iconRes && this.title == other.title && this.action.equals(other.action);
    }

    @Override
    public int hashCode() {
        // For iconRes 1 and title 2 this gives 1023 plus the action's hash.
        return (this.iconRes * 31 + this.title) * 31 + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "CommonOption(iconRes=" + this.iconRes + ", title=" + this.title + ", action=" + this.action + ')';
    }
}
