/*
 * Tests the Utils helpers on plain values. fixAngle is expected to snap an angle to 0 within the
 * tolerance of 0 or of a full turn, and beyond a full turn. addAngle is expected to step one axis
 * of an EulerAngle and leave the other axes alone. isArmor is expected to accept helmets,
 * chestplates, leggings and boots and to reject a shield or null.
 */
package me.lannelia.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.lannelia.ArmorStands.Axis;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;
import org.junit.jupiter.api.Test;

class UtilsTest {

    @Test
    void anglesSnapToZeroNearZeroAndAFullTurn() {
        // With tolerance 0.2, 0.05 is expected to become 0 and 0.15 to stay. The same split holds
        // just below 2π. 2π + 0.3 is also expected to give 0, while a negative angle such as -0.05
        // stays as it is.
        assertEquals(0, Utils.fixAngle(0.05, 0.2));
        assertEquals(0.15, Utils.fixAngle(0.15, 0.2));
        assertEquals(0, Utils.fixAngle(2 * Math.PI - 0.05, 0.2));
        assertEquals(2 * Math.PI - 0.15, Utils.fixAngle(2 * Math.PI - 0.15, 0.2));
        assertEquals(0, Utils.fixAngle(2 * Math.PI + 0.3, 0.2));
        assertEquals(-0.05, Utils.fixAngle(-0.05, 0.2));

        EulerAngle angle = new EulerAngle(0.5, 0, 0);
        // Seven steps of π/4 on Y reach 7π/4, checked within 1e-9 because the sums round. The
        // eighth step reaches a full turn, which is expected to read as exactly 0 while X keeps
        // 0.5.
        for (int step = 0; step < 7; step++) {
            angle = Utils.addAngle(angle, Math.PI / 4, Axis.Y);
        }
        assertEquals(7 * Math.PI / 4, angle.getY(), 1e-9);
        angle = Utils.addAngle(angle, Math.PI / 4, Axis.Y);
        assertEquals(0, angle.getY());
        assertEquals(0.5, angle.getX());
    }

    @Test
    void armourIsJudgedByTheMaterialName() {
        assertTrue(Utils.isArmor(new ItemStack(Material.IRON_HELMET)));
        assertTrue(Utils.isArmor(new ItemStack(Material.IRON_CHESTPLATE)));
        assertTrue(Utils.isArmor(new ItemStack(Material.LEATHER_LEGGINGS)));
        assertTrue(Utils.isArmor(new ItemStack(Material.LEATHER_BOOTS)));
        assertFalse(Utils.isArmor(new ItemStack(Material.SHIELD)));
        // A null item is expected to give false rather than throw.
        assertFalse(Utils.isArmor(null));
    }
}
