/*
 * Drives the plug-in end to end. Each test gives the Console scripted actions, such as holding an
 * item, running a command, clicking a menu slot, or hitting or right-clicking a spawned stand. It
 * then checks the stands, the open menu, the controller's state and the messages the player
 * received. ServerTest gives every test a fresh Console in its own temporary folder, so config
 * files and stands don't carry over. Several tests compare whole message lists, so a changed
 * message text or an extra message breaks them.
 */
package me.lannelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.lannelia.ArmorStands.Adjustment;
import me.lannelia.ArmorStands.Axis;
import me.lannelia.ArmorStands.ToolType;
import me.lannelia.controller.EditorController;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.Console;

/**
 * One test a job of the plug-in, each driven through the stand-in server as the console drives
 * it.
 */
class JobsTest extends ServerTest {
    static final String CHAT = "[chat] ArmorStandEditor >> ";

    @Test
    void startWritesConfigRegistersTeamsAndCommand() throws Exception {
        File config = new File(root, "plugins/ASE/config.yml");
        // The config written on first start must match the bundled /config.yml exactly.
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config.toPath()));
        for (String team : List.of("redTeam", "blueTeam", "aquaTeam")) {
            assertNotNull(Bukkit.getScoreboardManager().getMainScoreboard().getTeam(team), team);
        }
        assertNotNull(c.server.getPluginCommand("ase"));
        // Later tests rely on these step sizes: in flintMovesTurnsAndPosesTheStand the yaw goes to
        // 5 after a fine step, then to 5 - 45 = -40 after a hard one.
        assertEquals(45, ASE.getInstance().getController().getHardAdj(), 1e-9);
        assertEquals(5, ASE.getInstance().getController().getSoftAdj(), 1e-9);

        // An existing config must not be overwritten, and its values are read: the file's hard: 4
        // yields 90, which is 360 / 4, just as the bundled hard step of 45 is 360 / 8.
        Files.writeString(config.toPath(), "withArms: true\nhotbarMessages: false\nfine: 72\nhard: 4\n");
        // A new Console restarts over the same folder, so start-up reads the edited file.
        c = new Console(root);
        assertTrue(Files.readString(config.toPath()).contains("hard: 4"));
        assertEquals(90, ASE.getInstance().getController().getHardAdj(), 1e-9);
    }

    @Test
    void editorMenuOpensFromCommandAndFlintClicks() {
        // The command, a right-click on air and a left-click on a block with flint in hand must
        // all open the same menu; closing first makes each pass start with no menu open.
        for (String open : List.of("/ase", "air right", "block left")) {
            c.act("hold FLINT", "close", open);
            assertEquals("§2§lArmor§a§lStand §e§lEditor", c.player.getOpenInventory().getTitle(), open);
            assertEquals(54, menu().getSize());
            // The bottom row, slots 45 to 53, holds the nine copy-slot buttons, numbered 0 to 8.
            for (int slot = 0; slot < 9; slot++) {
                assertEquals(Material.BLACK_STAINED_GLASS_PANE, menu().getItem(45 + slot).getType());
                assertEquals("§8§lCopy Slot " + slot, menu().getItem(45 + slot).getItemMeta().getDisplayName());
            }
        }
    }

    @Test
    void menuChoicesSetAndReport() {
        // Slots 2, 5 and 10 choose the Z axis, fine steps and the HEAD_POSITION tool, and each
        // choice sends its own message in click order.
        c.act("/ase", "click 2", "click 5", "click 10");
        assertEquals(Axis.Z, ASE.getInstance().getController().getPlayerSettings(c.player).getAxis());
        assertEquals(Adjustment.FINE, ASE.getInstance().getController().getPlayerSettings(c.player).getAdjustment());
        assertEquals(ToolType.HEAD_POSITION, ASE.getInstance().getController().getPlayerSettings(c.player).getToolType());
        assertEquals(List.of(CHAT + "You choosed Z axis", CHAT + "You choosed fine adjustment",
                CHAT + "You have choosed Head Rotating tool"), c.player.getMessages());
    }

    @Test
    void flintMovesTurnsAndPosesTheStand() {
        // With no tool chosen, a flint right-click on a stand sends only this prompt, as the first
        // message.
        c.act("spawn 0 64 3", "hold FLINT", "right 1");
        assertEquals(CHAT + "Click in the air to select tool", c.player.getMessages().get(0));
        ArmorStand stand = c.stands.get(0);

        // Slots 8 and 1 set movement along Y, still in hard steps, so the right-click raises the
        // stand from y 64 to 65.
        c.act("/ase", "click 8", "click 1", "close", "right 1");
        assertEquals(65, stand.getLocation().getY(), 1e-9);
        // Slot 5 switches to fine steps, and a hit moves the stand the other way by 1/32 of a
        // block.
        c.act("/ase", "click 5", "close", "hit 1");
        assertEquals(65 - 1.0 / 32, stand.getLocation().getY(), 1e-9);

        // Slot 7 chooses turning: with fine steps still on, the right-click turns the yaw +5. Slot
        // 4 switches back to hard steps, and the hit turns it back by 45, so 5 - 45 = -40.
        c.act("/ase", "click 7", "close", "right 1");
        assertEquals(5, stand.getLocation().getYaw(), 1e-4);
        c.act("/ase", "click 4", "close", "hit 1");
        assertEquals(-40, stand.getLocation().getYaw(), 1e-4);

        // Slot 27 poses the left leg: a hard right-click adds pi/4 on the still-chosen Y axis.
        // Slots 20 and 0 then pose the right arm on X.
        c.act("/ase", "click 27", "close", "right 1");
        assertEquals(Math.PI / 4, stand.getLeftLegPose().getY(), 1e-9);
        c.act("/ase", "click 20", "click 0", "close", "right 1");
        assertEquals(Math.PI / 4, stand.getRightArmPose().getX(), 1e-9);

        // Slot 22 resets the pose, setting both limbs back to 0 and sending the reset message.
        c.act("/ase", "click 22", "close", "right 1");
        assertEquals(0, stand.getLeftLegPose().getY());
        assertEquals(0, stand.getRightArmPose().getX());
        assertTrue(c.player.getMessages().contains(CHAT + "Posture resetted "));
    }

    @Test
    void togglesFlipFlagsAndReportTheNewValue() {
        c.act("spawn 0 64 3", "hold FLINT");
        ArmorStand stand = c.stands.get(0);
        // Each toggle tool is chosen from its slot, 26, 24, 25, 34 or 35, and used with one
        // right-click. Every toggle flips its flag from the start value and reports the new value;
        // arms start on because spawned stands get arms.
        c.act("/ase", "click 26", "close", "right 1", "/ase", "click 24", "close", "right 1", "/ase", "click 25", "close",
                "right 1", "/ase", "click 34", "close", "right 1", "/ase", "click 35", "close", "right 1");
        assertFalse(stand.hasArms());
        assertFalse(stand.isVisible());
        assertTrue(stand.isSmall());
        assertFalse(stand.hasGravity());
        assertFalse(stand.hasBasePlate());
        assertTrue(c.player.getMessages().containsAll(List.of(CHAT + "Arms set to false", CHAT + "Visible set to false",
                CHAT + "Small set to true", CHAT + "Gravity set to false", CHAT + "BasePlate set to false")));
    }

    @Test
    void equipmentMenuPutsArmourOnTheStandAndGivesOtherItemsBack() {
        // The clicks before slot 28 arrange the stick and the helmet in the player's own
        // inventory, shown from menu slot 54 on. Slot 28 then chooses the equipment tool, so the
        // right-click opens an 18-slot equipment menu instead of editing the stand.
        c.act("spawn 0 64 3", "hold STICK", "/ase", "click 54", "click 56", "hold IRON_HELMET", "click 54", "click 55",
                "click 28", "close", "hold FLINT", "right 1");
        assertEquals(18, menu().getSize());
        // With the 18-slot menu, the player's inventory starts at slot 18, so 19 and 20 are its
        // slots 1 and 2. On close the helmet goes on the stand, the boots stay empty and the stick
        // comes back to the player's slot 1.
        c.act("click 19", "click 12", "click 20", "click 9", "click 6");
        assertEquals(Material.GRAY_STAINED_GLASS_PANE, menu().getItem(6).getType());
        c.act("close");
        ArmorStand stand = c.stands.get(0);
        assertEquals(Material.IRON_HELMET, stand.getEquipment().getHelmet().getType());
        assertEquals(Material.AIR, stand.getEquipment().getBoots().getType());
        assertEquals(Material.STICK, c.player.getInventory().getItem(1).getType());
    }

    @Test
    void copyThenPasteCopiesPoseEquipmentAndFlags() {
        // With three stands spawned, slot 38 chooses a paste that finds nothing copied at all.
        // Choosing copy slot 46, which is copy slot 1, then gives the message for an empty chosen
        // slot.
        c.act("spawn 0 64 3", "spawn 3 64 3", "spawn -3 64 3", "hold FLINT", "/ase", "click 38", "close", "right 2");
        assertTrue(c.player.getMessages().contains(CHAT + "You have no copied Armor Stands"));
        c.act("/ase", "click 46", "click 38", "close", "right 2");
        assertTrue(c.player.getMessages().contains(CHAT + "You have no copied Armor Stands at choosed slot"));

        ArmorStand source = c.stands.get(0), target = c.stands.get(1);
        source.setSmall(true);
        source.setHeadPose(source.getHeadPose().setX(1));
        source.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET));
        c.act("/ase", "click 48", "close", "right 3", "/ase", "click 45", "close", "right 1", "/ase");
        assertEquals(Material.LIME_STAINED_GLASS_PANE, menu().getItem(45).getType());
        assertEquals(Material.LIME_STAINED_GLASS_PANE, menu().getItem(48).getType());
        assertEquals(ToolType.PASTE, ASE.getInstance().getController().getPlayerSettings(c.player).getToolType());
        // Pasting onto the second stand must carry over the small flag, the head pose and the
        // helmet set on the source above.
        c.act("close", "right 2");
        assertTrue(target.isSmall());
        assertEquals(1, target.getHeadPose().getX());
        assertEquals(Material.IRON_HELMET, target.getEquipment().getHelmet().getType());
    }

    @Test
    void targetModeSelectsStandsAndOpensTheTargetsMenu() {
        EditorController controller = ASE.getInstance().getController();
        // Swapping hands with flint toggles target mode, and the first message reports the new
        // state.
        c.act("spawn 0 64 3", "hold FLINT", "swap");
        assertEquals(CHAT + "TargetMode set to true", c.player.getMessages().get(0));
        ArmorStand stand = c.stands.get(0);
        // In target mode a hit on a stand targets it with an aqua glow, and a second hit releases
        // it.
        c.act("hit 1");
        assertTrue(stand.isGlowing() && "&b&lAQUA".equals(controller.glowColor(stand)));
        c.act("hit 1");
        assertFalse(stand.isGlowing() || "&b&lAQUA".equals(controller.glowColor(stand)));
        // Looking at the stand and left-clicking air targets it too. Right-clicking air while
        // looking up, with no stand in view, opens the editing menu for the current target.
        c.act("look 1", "air left");
        assertTrue(stand.isGlowing() && "&b&lAQUA".equals(controller.glowColor(stand)));
        c.act("look up", "air right");
        assertEquals("§2§lArmor§a§lStand §e§lEditing Menu", c.player.getOpenInventory().getTitle());
        // After the menu closes, a left-click on air with no stand in view clears the target, so
        // the next right-click on air only reports that a stand must be selected.
        c.act("close", "air left", "air right");
        assertFalse(stand.isGlowing());
        assertTrue(c.player.getMessages().contains(CHAT + "You need to select armor stand before using this function"));
        // A right-click on air while looking at a stand selects it as well.
        c.act("look 1", "air right");
        assertTrue(stand.isGlowing() && "&b&lAQUA".equals(controller.glowColor(stand)));
        c.act("swap");
        assertTrue(c.player.getMessages().contains(CHAT + "TargetMode set to false"));
    }

    @Test
    void editingMenuTogglesFlagsStepsPosesAndAppliesEquipment() {
        EditorController controller = ASE.getInstance().getController();
        // In target mode, the right-click on a stand opens the 54-slot editing menu and marks that
        // stand blue instead of aqua.
        c.act("spawn 0 64 3", "hold IRON_HELMET", "/ase test", "click 54", "click 55", "close", "hold FLINT", "swap", "right 1");
        ArmorStand stand = c.stands.get(0);
        assertEquals(54, menu().getSize());
        assertTrue(stand.isGlowing() && "&9&lBLUE".equals(controller.glowColor(stand)));
        // These clicks turn the base plate off, so its button shows red wool, and turn item pickup
        // on. They also step the head pose so that X ends at 0 and Y at pi/4, move the stand 1/32
        // along X and turn it by 5.
        c.act("click 4", "click 15", "click 30", "click 30 right", "click 39 shift", "click 29", "click 46", "click 55", "click 1");
        assertFalse(stand.hasBasePlate());
        assertEquals(Material.RED_WOOL, menu().getItem(4).getType());
        assertTrue(stand.getCanPickupItems());
        assertEquals(0, stand.getHeadPose().getX(), 1e-9);
        assertEquals(Math.PI / 4, stand.getHeadPose().getY(), 1e-9);
        assertEquals(1.0 / 32, stand.getLocation().getX(), 1e-9);
        assertEquals(5, stand.getLocation().getYaw(), 1e-4);
        // Slot 45 resets the pose, and closing the menu puts on the helmet set up through the test
        // menu and removes the blue marking.
        c.act("click 45", "close");
        assertEquals(0, stand.getHeadPose().getY());
        assertEquals(Material.IRON_HELMET, stand.getEquipment().getHelmet().getType());
        assertFalse(stand.isGlowing() || "&9&lBLUE".equals(controller.glowColor(stand)));
    }

    @Test
    void radarListsStandsInRangeNearestFirst() {
        EditorController controller = ASE.getInstance().getController();
        // The stands sit at z 6, 2 and 11. The radius buttons in slots 10, 15 and 17 show in their
        // lore how many stands are in reach: 1, 2 and 3.
        c.act("spawn 0 64 6", "spawn 0 64 2", "spawn 0 64 11", "/ase radar");
        assertEquals(List.of("§6§lAvailable: §e§l1"), menu().getItem(10).getItemMeta().getLore());
        assertEquals(List.of("§6§lAvailable: §e§l2"), menu().getItem(15).getItemMeta().getLore());
        assertEquals(List.of("§6§lAvailable: §e§l3"), menu().getItem(17).getItemMeta().getLore());
        c.stands.get(0).setCustomName("far");
        c.stands.get(1).setCustomName("near");
        // The list is sorted nearest first, so the stand spawned second at z 2 comes first; slot 2
        // stays empty because the third stand is out of reach.
        c.act("click 15");
        assertEquals("near", menu().getItem(0).getItemMeta().getDisplayName());
        assertEquals("far", menu().getItem(1).getItemMeta().getDisplayName());
        assertNull(menu().getItem(2));
        // A shift-click on a listed stand marks it red. Slot 31 returns to the 27-slot radius
        // menu, and the red mark is cleared on the way.
        c.act("click 1 shift");
        assertTrue(c.stands.get(0).isGlowing() && "&c&lRED".equals(controller.glowColor(c.stands.get(0))));
        c.act("click 31");
        assertEquals(27, menu().getSize());
        assertFalse(c.stands.get(0).isGlowing());
        // Closing the list also clears a red mark made there.
        c.act("click 15", "click 0 shift", "close");
        assertFalse(c.stands.get(1).isGlowing());
        // A plain click on a listed stand opens the editing menu for it and marks it blue.
        c.act("/ase radar", "click 15", "click 1");
        assertEquals("§2§lArmor§a§lStand §e§lEditing Menu", c.player.getOpenInventory().getTitle());
        assertTrue("&9&lBLUE".equals(controller.glowColor(c.stands.get(0))));
    }

    @Test
    void torchTogglesGlow() {
        // With a torch, a hit or right-click on a stand toggles its glow, and so do air clicks
        // while looking at it; no menu opens.
        c.act("spawn 0 64 3", "hold TORCH", "right 1");
        assertTrue(c.stands.get(0).isGlowing());
        c.act("hit 1");
        assertFalse(c.stands.get(0).isGlowing());
        c.act("look 1", "air left");
        assertTrue(c.stands.get(0).isGlowing());
        c.act("air right");
        assertFalse(c.stands.get(0).isGlowing());
        assertNull(c.player.getOpenInventory());
    }

    @Test
    void nameTagNamesTheStand() {
        // The player holds two tags named with & codes. The stand's name must arrive in translated
        // § form and be shown, and one tag is used up outside creative mode.
        c.act("spawn 0 64 3", "hold NAME_TAG 2 &aBob", "right 1");
        ArmorStand stand = c.stands.get(0);
        assertEquals("§aBob", stand.getCustomName());
        assertTrue(stand.isCustomNameVisible());
        assertEquals(1, c.player.getInventory().getItemInMainHand().getAmount());
        // In creative mode the tag is kept. A tag with no name then clears the stand's name and
        // hides it.
        c.act("creative", "hold NAME_TAG 1 &cAl", "right 1");
        assertEquals("§cAl", stand.getCustomName());
        assertEquals(Material.NAME_TAG, c.player.getInventory().getItemInMainHand().getType());
        c.act("hold NAME_TAG", "right 1");
        assertNull(stand.getCustomName());
        assertFalse(stand.isCustomNameVisible());
    }

    @Test
    void spawnedStandsGetArms() {
        c.act("spawn 0 64 3");
        assertTrue(c.stands.get(0).hasArms());
    }

    @Test
    void deadTargetIsClearedAndReported() {
        // Killing the targeted stand clears the player's target and sends a second message, after
        // the target-mode one.
        c.act("spawn 0 64 3", "hold FLINT", "swap", "hit 1", "kill 1");
        assertNull(ASE.getInstance().getController().getPlayerSettings(c.player).getTargetStand());
        assertEquals(CHAT + "Your target ArmorStand was destroyed", c.player.getMessages().get(1));
    }

    @Test
    void disableTurnsOffTargetGlow() {
        // Disabling the plug-in must turn off the glow of a targeted stand.
        c.act("spawn 0 64 3", "hold FLINT", "swap", "hit 1", "disable");
        assertFalse(c.stands.get(0).isGlowing());
    }

    @Test
    void hotbarMessagesGoToTheActionBar() throws Exception {
        // With hotbarMessages on, messages go to the action bar without the CHAT prefix.
        Files.writeString(new File(root, "plugins/ASE/config.yml").toPath(), "withArms: true\nhotbarMessages: true\nfine: 72\nhard: 8\n");
        c = new Console(root);
        c.act("/ase", "click 0");
        assertEquals(List.of("[bar] You choosed X axis"), c.player.getMessages());
    }

    @Test
    void testMenuTakesItemsInSlotOneOnly() {
        // In the test menu, slot 2 refuses the stick but slot 1 takes it. Closing the menu runs
        // its close consumer, whose only message is "player".
        c.act("hold STICK", "/ase test", "click 54", "click 2");
        assertNull(menu().getItem(2));
        c.act("click 1");
        assertEquals(Material.STICK, menu().getItem(1).getType());
        c.act("close");
        assertEquals(List.of("[chat] player"), c.player.getMessages());
    }
}
