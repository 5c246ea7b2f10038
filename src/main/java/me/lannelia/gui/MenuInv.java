/*
 * Builds the editing menu for one player, where each clickable slot forwards the click to the
 * plugin controller as a choice of axis, adjustment size, tool or copy slot. init places the fixed
 * buttons once in rows 0 to 4, and the click handlers capture the player passed to init rather
 * than reading it from the click event. update rebuilds row 5 from the player's copy slots, so
 * that row shows which slots hold a copied pose. The controller's player-to-settings map is the
 * shared state: update reads it again on each call instead of relying on the constructor argument.
 */
package me.lannelia.gui;

import java.util.HashMap;

import me.lannelia.ASE;
import me.lannelia.ArmorStands.Adjustment;
import me.lannelia.ArmorStands.Axis;
import me.lannelia.ArmorStands.PlayerSettings;
import me.lannelia.ArmorStands.ToolType;
import me.lannelia.smartinvsplus.ClickableItem;
import me.lannelia.smartinvsplus.InventoryContents;
import me.lannelia.smartinvsplus.InventoryProvider;
import me.lannelia.utils.Utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MenuInv implements InventoryProvider {

    /**
     * Set by the constructor, then overwritten on each update call with the map entry for the
     * viewing player, so the constructor value is only what the menu holds before the first
     * update.
     */
    public PlayerSettings settings;
    /**
     * Taken once as an instance field initialiser, which calls ASE.getInstance(), so the plugin
     * instance and its controller must already exist when a MenuInv is constructed.
     */
    public HashMap<Player, PlayerSettings> settingsMap = ASE.getInstance().getController().getSettingsMap();

    public MenuInv(PlayerSettings settings) {
        this.settings = settings;
    }

    @Override
    public void init(Player player, InventoryContents contents) {
        //Choose Axis
        contents.set(0, 0, ClickableItem.of(Utils.createItem(new ItemStack(Material.RED_WOOL, 1), "§4§lX"), e -> {
            ASE.getInstance().getController().chooseAxis(player, Axis.X);
        }));
        contents.set(0, 1, ClickableItem.of(Utils.createItem(new ItemStack(Material.GREEN_WOOL, 1), "§2§lY"), e -> {
            ASE.getInstance().getController().chooseAxis(player, Axis.Y);
        }));
        contents.set(0, 2, ClickableItem.of(Utils.createItem(new ItemStack(Material.BLUE_WOOL, 1), "§1§lZ"), e -> {
            ASE.getInstance().getController().chooseAxis(player, Axis.Z);
        }));

        //Choose Adjustment
        contents.set(0, 4, ClickableItem.of(Utils.createItem(new ItemStack(Material.COBBLESTONE, 1), "§2§lHard Adjustment"), e -> {
            ASE.getInstance().getController().chooseAdjustment(player, Adjustment.HARD);
        }));
        contents.set(0, 5, ClickableItem.of(Utils.createItem(new ItemStack(Material.STONE, 1), "§2§lFine Adjustment"), e -> {
            ASE.getInstance().getController().chooseAdjustment(player, Adjustment.FINE);
        }));

        //Choose Tool
        contents.set(0, 7, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS, 1), "§2§lRotation"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.ROTATION);
        }));
        contents.set(0, 8, ClickableItem.of(Utils.createItem(new ItemStack(Material.MINECART, 1), "§2§lPosition"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.POSITION);
        }));

        //Choose Limb
        contents.set(1, 1, ClickableItem.of(Utils.createItem(new ItemStack(Material.LEATHER_HELMET, 1), "§2§lHead", false, true), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.HEAD_POSITION);
        }));

        contents.set(2, 0, ClickableItem.of(Utils.createItem(new ItemStack(Material.SHIELD, 1), "§2§lLeft Arm"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.LEFT_ARM_POSITION);
        }));
        contents.set(2, 1, ClickableItem.of(Utils.createItem(new ItemStack(Material.LEATHER_CHESTPLATE, 1), "§2§lBody", false, true), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.BODY_POSITION);
        }));
        contents.set(2, 2, ClickableItem.of(Utils.createItem(new ItemStack(Material.WOODEN_SWORD, 1), "§2§lRight Arm", false, true), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.RIGHT_ARM_POSITION);
        }));

        contents.set(3, 0, ClickableItem.of(Utils.createItem(new ItemStack(Material.LEATHER_LEGGINGS, 1), "§2§lLeft Leg", false, true), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.LEFT_LEG_POSITION);
        }));
        contents.set(3, 1, ClickableItem.of(Utils.createItem(new ItemStack(Material.CHEST, 1), "§2§lEquipment"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.EQUIPMENT);
        }));
        contents.set(3, 2, ClickableItem.of(Utils.createItem(new ItemStack(Material.LEATHER_LEGGINGS, 1), "§2§lRight Leg", false, true), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.RIGHT_LEG_POSITION);
        }));

        // Reset goes through chooseTool like the limb buttons, so the controller handles it as a
        // tool selection rather than as an immediate action taken here.
        contents.set(2, 4, ClickableItem.of(Utils.createItem(new ItemStack(Material.LEVER, 1), "§2§lReset Pose"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.RESET_POSTURE);
        }));


        //Choose Posture
        contents.set(2, 6, ClickableItem.of(Utils.createItem(new ItemStack(Material.POTION, 1), "§2§lVisiblity", true, true), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.VISIBLE);
        }));

        contents.set(2, 7, ClickableItem.of(Utils.createItem(new ItemStack(Material.PUFFERFISH, 1), "§2§lSize"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.SIZE);
        }));
        contents.set(2, 8, ClickableItem.of(Utils.createItem(new ItemStack(Material.STICK, 1), "§2§lArms"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.SHOW_ARMS);
        }));

        contents.set(3, 7, ClickableItem.of(Utils.createItem(new ItemStack(Material.SAND, 1), "§2§lGravity"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.GRAVITY);
        }));
        contents.set(3, 8, ClickableItem.of(Utils.createItem(new ItemStack(Material.SMOOTH_STONE_SLAB, 1), "§2§lBasePlate"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.BASEPLATE);
        }));

        //Manage Posture

        contents.set(4, 1, ClickableItem.of(Utils.createItem(new ItemStack(Material.WRITABLE_BOOK, 1), "§2§lCopy"), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.COPY);
        }));
        contents.set(4, 2, ClickableItem.of(Utils.createItem(new ItemStack(Material.WRITTEN_BOOK, 1), "§2§lPaste", false, true), e -> {
            ASE.getInstance().getController().chooseTool(player, ToolType.PASTE);
        }));
    }

    /**
     * Each call rewrites all nine slots of row 5 from the player's current settings, so the pane
     * colours follow copies and pastes made since the previous call.
     */
    @Override
    public void update(Player player, InventoryContents contents) {
        // Requires the map to hold an entry for this player, because a missing entry leaves
        // settings null and the getCopySlots() call below fails.
        settings = ASE.getInstance().getController().getSettingsMap().get(player);
        // Assumes getCopySlots() returns an array of at least nine entries, one for each column of
        // the row.
        for (int i = 0; i < 9; i++) {
            // Copied into a per-iteration local because the click lambda can only capture an
            // effectively final variable, and i keeps changing.
            int finalI = i;
            // An empty slot offers copying and a filled slot offers pasting; for example, if slot
            // 3 is null, column 3 shows a black "Copy Slot 3" pane whose click selects slot 3 and
            // then the COPY tool.
            if (settings.getCopySlots()[i] == null) {
                contents.set(5, i, ClickableItem.of(Utils.createItem(new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1), "§8§lCopy Slot " + finalI, false, true), e -> {
                    // The slot is chosen before the tool, so the tool selection is made with that
                    // slot already set for the player.
                    ASE.getInstance().getController().chooseSlot(player, finalI);
                    ASE.getInstance().getController().chooseTool(player, ToolType.COPY);
                }));
            } else {
                contents.set(5, i, ClickableItem.of(Utils.createItem(new ItemStack(Material.LIME_STAINED_GLASS_PANE, 1), "§8§lCopied Slot " + finalI, false, true), e -> {
                    ASE.getInstance().getController().chooseSlot(player, finalI);
                    ASE.getInstance().getController().chooseTool(player, ToolType.PASTE);
                }));
            }
        }
    }


}
