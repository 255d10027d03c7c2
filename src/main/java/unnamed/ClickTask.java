/*
 * Runs exactly one native cheat per invoke, chosen by the kind fixed at construction, and returns
 * Unit so it fits callbacks that expect a value.
 */
package unnamed;

import com.fensaza.CheatMenu.Native$PlayerCheats;
import com.fensaza.CheatMenu.Native$WorldCheats;

/**
 * A one-shot world or player cheat, picked by kind: 0 stop all events, 1 clear buffs, 2 drop a
 * meteor, 3 hardmode, 4 clear the world, 5 clear the inventory, 6 reveal the map, 7 to 15 start an
 * event (blood moon, frost moon, pumpkin moon, solar eclipse, goblin army, frost legion, pirates,
 * martians, slime rain), 16 back to spawn, 17 to the last death position.
 */
public final class ClickTask implements AppCallback {
    /**
     * kind never changes after construction, so one instance always triggers the same cheat, and
     * each action needs its own ClickTask.
     */
    public final int kind;

    public ClickTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The world and player objects are fetched up front. The event starters from kind 7 to 15
        // are static calls and do not use world.
        Native$WorldCheats world = Native$WorldCheats.INSTANCE;
        Native$PlayerCheats player = Native$PlayerCheats.INSTANCE;
        // Every case ends in break, so a single call fires only one cheat.
        switch (this.kind) {
            case 0:
                world.stopAllEvents();
                break;
            case 1:
                player.clearBuffs();
                break;
            case 2:
                world.dropMeteor();
                break;
            case 3:
                world.startHardmode();
                break;
            case 4:
                world.clearWorld();
                break;
            case 5:
                player.clearInventory();
                break;
            case 6:
                world.revealWholeMap();
                break;
            case 7:
                Native$WorldCheats.startBloodMoon();
                break;
            case 8:
                Native$WorldCheats.startFrostMoon();
                break;
            case 9:
                Native$WorldCheats.startPumpkinMoon();
                break;
            case 10:
                Native$WorldCheats.startSolarEclipse();
                break;
            // The game's invasion types: 1 goblins, 2 frost legion, 3 pirates, 4 martians.
            case 11:
                Native$WorldCheats.startInvasion(1);
                break;
            case 12:
                Native$WorldCheats.startInvasion(2);
                break;
            case 13:
                Native$WorldCheats.startInvasion(3);
                break;
            case 14:
                Native$WorldCheats.startInvasion(4);
                break;
            case 15:
                Native$WorldCheats.startSlimeRain();
                break;
            case 16:
                player.spawn();
                break;
            // Every kind outside 0 to 16, including negative ones, ends in the last-death
            // teleport, not only 17.
            default:
                player.teleportToLastDeathPosition();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
