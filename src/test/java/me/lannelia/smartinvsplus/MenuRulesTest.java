/*
 * Checks the InventoryManager's click and close rules through the test menu, and the radar's
 * pagination through the radar menu.
 */
package me.lannelia.smartinvsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import me.lannelia.ServerTest;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class MenuRulesTest extends ServerTest {

    @Test
    void customItemsShiftClicksAndDropsAreRefused() {
        // A stick with a custom name is refused in slot 1. Slot -999 is outside the window, where
        // dropping is refused, so the stick stays on the cursor.
        c.act("hold STICK 1 Named", "/ase test", "click 54", "click 1");
        assertNull(menu().getItem(1));
        c.act("click -999");
        assertEquals(Material.STICK, c.player.getOpenInventory().getCursor().getType());
        // The stick is put back in the player's slot 1, and shift-clicking it from there is
        // refused too, so the menu stays empty.
        c.act("click 55", "click 55 shift");
        assertEquals(Material.STICK, c.player.getInventory().getItem(1).getType());
        assertNull(menu().getItem(1));
    }

    @Test
    void closeConsumerRunsOnceWhenAnotherMenuOpens() {
        // Opening the editor closes the test menu and runs its consumer once; the later close must
        // not run it again, so there is exactly one message.
        c.act("/ase test", "/ase", "close");
        assertEquals(List.of("[chat] player"), c.player.getMessages());
    }

    @Test
    void radarPagesHoldTwentySevenStands() {
        // The loop spawns thirty stands in a 6 by 5 grid. A page shows 27 of them in slots 0 to
        // 26, and row 3 holds the controls.
        for (int i = 0; i < 30; i++) {
            c.act("spawn " + (i % 6) + " 64 " + (1 + i / 6));
        }
        c.act("/ase radar", "click 17");
        assertEquals(Material.ARMOR_STAND, menu().getItem(26).getType());
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, menu().getItem(27).getType());
        // Slot 35 moves to the second page, where the last three stands fill slots 0 to 2. Slot 27
        // goes back to the first page, where slot 35 shows the next-page arrow.
        c.act("click 35");
        assertEquals(Material.ARMOR_STAND, menu().getItem(2).getType());
        assertNull(menu().getItem(3));
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, menu().getItem(35).getType());
        c.act("click 27");
        assertEquals(Material.ARMOR_STAND, menu().getItem(26).getType());
        assertEquals(Material.ARROW, menu().getItem(35).getType());
    }
}
