/*
 * Marker interface that adds nothing to TabLayout's BaseOnTabSelectedListener.
 */
package unnamed;

public interface SizedCollection extends com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener {
}
