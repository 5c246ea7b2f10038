/*
 * Checks that a stand targeted in target mode keeps its aqua team and glow, both after the blue
 * editing menu closes and after the radar's red marking is turned on and off. The untargeted stand
 * must end with neither glow nor red team.
 */
package me.lannelia.controller;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.lannelia.ASE;
import me.lannelia.ServerTest;

import org.bukkit.entity.ArmorStand;
import org.junit.jupiter.api.Test;

class EditorControllerTest extends ServerTest {

    @Test
    void aTargetLeavingBlueOrRedKeepsGlowingInAqua() {
        // Opening and closing the editing menu on the target must leave it aqua, not blue.
        c.act("spawn 0 64 3", "spawn 0 64 -2", "hold FLINT", "swap", "hit 1", "right 1", "close", "swap");
        EditorController controller = ASE.getInstance().getController();
        ArmorStand target = c.stands.get(0), other = c.stands.get(1);
        assertTrue(controller.isTarget(target));
        assertFalse(controller.isTarget(other));
        String id = target.getUniqueId().toString();
        assertTrue(target.isGlowing() && controller.aquaTeam.hasEntry(id) && !controller.blueTeam.hasEntry(id));

        // Shift-clicking each listed stand twice turns its red marking on and off again.
        c.act("/ase radar", "click 11", "click 1 shift", "click 1 shift", "click 0 shift", "click 0 shift");
        assertTrue(target.isGlowing() && controller.aquaTeam.hasEntry(id) && !controller.redTeam.hasEntry(id));
        assertFalse(other.isGlowing() || controller.redTeam.hasEntry(other.getUniqueId().toString()));
    }
}
