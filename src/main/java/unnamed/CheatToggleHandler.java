/*
 * Maps an index, fixed at construction, to one switch handler of a cheat menu. Index 0 takes a
 * Context and only null-checks it. Indexes 1 to 16 each target one named native cheat, and every
 * other index falls to SuperPickaxe. Each cheat case reads a Boolean, compares it with the cheat's
 * isEnabled() state and calls toggle() only on a mismatch. Repeated calls with the same value
 * therefore leave the cheat unchanged.
 */
package unnamed;

import android.content.Context;

import com.fensaza.CheatMenu.Native$PlayerCheats;
import com.fensaza.CheatMenu.Native$SpeedHack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheatToggleHandler implements Function1 {
    /**
     * Shared handler for index 0, the Context case. Cheat handlers need their own instances, built
     * with indexes 1 and up.
     */
    public static final CheatToggleHandler INSTANCE = new CheatToggleHandler(0);
    /**
     * Selects the case that invoke runs; it never changes after construction.
     */
    public final int index;

    public CheatToggleHandler(int index) {
        this.index = index;
    }

    // Every case except 0 brings one cheat's state in line with the given switch value
    @Override
    public final Object invoke(Object value) {
        // Dispatch goes by index, not by argument type. A cheat index given a Context, or index 0
        // given a Boolean, fails with ClassCastException.
        switch (this.index) {
            case 0:
                Context context = (Context) value;
                // Throws if the Context is null. The case then returns null rather than Unit,
                // unlike the cheat cases.
                Intrinsics.checkNotNullParameter(context, "it");
                return null;
            // Cases 1 to 16 and the default all repeat the same steps; only the cheat object
            // differs.
            case 1: {
                // Unboxing throws NullPointerException if the argument is null.
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.BestiaryUnlock cheat = Native$PlayerCheats.BestiaryUnlock.INSTANCE;
                // toggle() flips the state, so it is called only when the state differs from the
                // switch. For example, enabled=true on a cheat that is already on leaves it on,
                // whereas an unconditional toggle would turn it off.
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                // Unit is the Kotlin void result that Function1 callers expect.
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.DisableItemCooldown cheat = Native$PlayerCheats.DisableItemCooldown.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.DisableNPC cheat = Native$PlayerCheats.DisableNPC.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.DisableRespawnTimer cheat = Native$PlayerCheats.DisableRespawnTimer.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.DisableTombstone cheat = Native$PlayerCheats.DisableTombstone.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.FreeCraft cheat = Native$PlayerCheats.FreeCraft.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.InfiniteFlight cheat = Native$PlayerCheats.InfiniteFlight.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.InfiniteHealth cheat = Native$PlayerCheats.InfiniteHealth.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.InfiniteMana cheat = Native$PlayerCheats.InfiniteMana.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.InfiniteMinions cheat = Native$PlayerCheats.InfiniteMinions.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.ItemsMagnet cheat = Native$PlayerCheats.ItemsMagnet.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.JourneyMode cheat = Native$PlayerCheats.JourneyMode.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.LightHack cheat = Native$PlayerCheats.LightHack.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.NoClip cheat = Native$PlayerCheats.NoClip.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                boolean enabled = ((Boolean) value).booleanValue();
                // SpeedHack sits directly under Native rather than under PlayerCheats, but it
                // follows the same isEnabled/toggle pattern.
                Native$SpeedHack cheat = Native$SpeedHack.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.SuperDamage cheat = Native$PlayerCheats.SuperDamage.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
            // Index 17 lands here, and so does any index outside 0 to 16, negative ones included.
            // All of them drive SuperPickaxe.
            default: {
                boolean enabled = ((Boolean) value).booleanValue();
                Native$PlayerCheats.SuperPickaxe cheat = Native$PlayerCheats.SuperPickaxe.INSTANCE;
                if (enabled != cheat.isEnabled()) {
                    cheat.toggle();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
