/*
 * Checks where PlayerSettings stores a copied armor stand: in the chosen target slot when one is
 * set, otherwise in the first empty copy slot. Also checks that getSlot reports whether the chosen
 * slot is empty.
 */
package me.lannelia.ArmorStands;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.junit.jupiter.api.Test;

class PlayerSettingsTest {

    @Test
    void copiesGoToTheChosenSlotOrElseToTheFirstFreeSlot() {
        ArmorStand first = new ArmorStand(new Location(null, 0, 0, 0)), second = new ArmorStand(new Location(null, 1, 0, 0));
        PlayerSettings settings = new PlayerSettings();
        assertNull(settings.getSlot());
        settings.addToSlots(first);
        assertSame(first, settings.getCopySlots()[0]);
        assertFalse(settings.getSlot().isNull());

        // Copies go to slot 8 and then to slot 0, which fills only those two, so slot 4, chosen
        // afterwards, is still empty.
        settings = new PlayerSettings().setTargetSlot(8).addToSlots(first).setTargetSlot(0).addToSlots(second);
        assertSame(second, settings.getCopySlots()[0]);
        assertSame(first, settings.getCopySlots()[8]);
        assertTrue(settings.setTargetSlot(4).getSlot().isNull());

        settings = new PlayerSettings();
        // With no target chosen the copy goes to slot 0, the first free one, and the stand placed
        // directly in slot 1 stays there.
        settings.getCopySlots()[1] = first;
        settings.addToSlots(second);
        assertSame(second, settings.getCopySlots()[0]);
        assertSame(first, settings.getCopySlots()[1]);
    }
}
