package unnamed;

/**
 * A step of a back gesture, handed to SpecialEffect.onBackProgressed (androidx.activity's
 * BackEventCompat, newer than the activity 1.2.4 that links here).
 */
public final class BackGestureEvent {
}
