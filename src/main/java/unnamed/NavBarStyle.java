/*
 * Enumerates four navigation bar styles; the order of the constants fixes their ordinal values.
 */
package unnamed;

public enum NavBarStyle {

	Basic(),
	NavBarScrollable_Both,
	NavBarScrollable_Portrait,
	NavBarScrollable_Landscape,
	;

}
