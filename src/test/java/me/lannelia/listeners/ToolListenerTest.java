/*
 * Checks how flint clicks on stands interact with menus and with targets held by this and another
 * player. Each test starts with stands at z 3 and -3 and flint in hand.
 */
package me.lannelia.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;

import me.lannelia.ASE;
import me.lannelia.ServerTest;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ToolListenerTest extends ServerTest {

    @BeforeEach
    void spawnTwoStands() {
        c.act("spawn 0 64 3", "spawn 0 64 -3", "hold FLINT");
    }

    @Test
    void aClickOnAStandOpensNoMenuInThatTick() {
        // A hit and a right-click on a stand must not also open the editor the way an air click
        // does; a later air click does open it.
        c.act("look 1", "hit 1", "right 1");
        assertNull(c.player.getOpenInventory());
        c.act("air left");
        assertNotNull(c.player.getOpenInventory());
    }

    @Test
    void withATargetSetToolsOnlyEditTargetedStands() {
        // The player chooses the Y position tool in hard steps, targets stand 1 and turns target
        // mode off again. Edits on stand 2 are then refused twice with a message, while stand 1
        // still moves up.
        c.act("/ase", "click 8", "click 1", "close", "swap", "hit 1", "swap", "right 2", "hit 2", "right 1");
        assertEquals(64, c.stands.get(1).getLocation().getY());
        assertEquals(65, c.stands.get(0).getLocation().getY());
        assertEquals(2, Collections.frequency(c.player.getMessages(),
                "[chat] ArmorStandEditor >> You cannot edit another stand if its not target"));

        // After another player targets stand 2, this player's right-click moves it to 65; the
        // right-click while sneaking leaves it at 65.
        Player other = new Player("other", new Location(c.world, 0, 64, 0));
        ASE.getInstance().getController().toggleTargetMode(other, c.stands.get(1));
        c.act("right 2");
        assertEquals(65, c.stands.get(1).getLocation().getY());
        c.act("sneak", "right 2");
        assertEquals(65, c.stands.get(1).getLocation().getY());
    }
}
