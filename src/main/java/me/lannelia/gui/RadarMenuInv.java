/*
 * Lays out a radius picker for the stand radar: rows 0 to 2 are filled with dark panes, then row 1
 * gets compass buttons for radii 1, 2, 3, 4, 5, 7, 10 and 12 blocks. The lore of each button shows
 * how many stands lie within that radius, counted when the menu is built. Clicking a button asks
 * the controller to open the radar list at that radius.
 */
package me.lannelia.gui;

import me.lannelia.ASE;
import me.lannelia.smartinvsplus.ClickableItem;
import me.lannelia.smartinvsplus.InventoryContents;
import me.lannelia.smartinvsplus.InventoryProvider;
import me.lannelia.utils.Utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class RadarMenuInv implements InventoryProvider {

    @Override
    public void init(Player player, InventoryContents contents) {

        // Covers rows 0 to 2 and columns 0 to 8 as background; the set calls that follow replace
        // most of row 1.
        contents.fillRect(0, 0, 2, 8, ClickableItem.empty(Utils.createItem(new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1), "§8§l#")));
        // Each button runs its own scan while the menu is built, so opening the menu does eight
        // area scans, and the counts stay fixed because update does nothing.
        contents.set(1, 0, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§6§lRadius: §e§l1§6§lb",
                "§6§lAvailable: §e§l" + Utils.getArmorStandsAroundPlayerInList(player, 1).size()), e -> {
            ASE.getInstance().getController().openRadarInv(player, 1);
        }));
        contents.set(1, 1, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§6§lRadius: §e§l2§6§lb",
                "§6§lAvailable: §e§l" + Utils.getArmorStandsAroundPlayerInList(player, 2).size()), e -> {
            ASE.getInstance().getController().openRadarInv(player, 2);
        }));
        contents.set(1, 2, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§6§lRadius: §e§l3§6§lb",
                "§6§lAvailable: §e§l" + Utils.getArmorStandsAroundPlayerInList(player, 3).size()), e -> {
            ASE.getInstance().getController().openRadarInv(player, 3);
        }));
        contents.set(1, 3, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§6§lRadius: §e§l4§6§lb",
                "§6§lAvailable: §e§l" + Utils.getArmorStandsAroundPlayerInList(player, 4).size()), e -> {
            ASE.getInstance().getController().openRadarInv(player, 4);
        }));
        contents.set(1, 4, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§6§lRadius: §e§l5§6§lb",
                "§6§lAvailable: §e§l" + Utils.getArmorStandsAroundPlayerInList(player, 5).size()), e -> {
            ASE.getInstance().getController().openRadarInv(player, 5);
        }));
        // Keeps a pane in column 5, so the row jumps from radius 5 to radius 7 and has no radius 6
        // button.
        contents.set(1, 5, ClickableItem.empty(Utils.createItem(new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1), "§8§l#")));

        contents.set(1, 6, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§6§lRadius: §e§l7§6§lb",
                "§6§lAvailable: §e§l" + Utils.getArmorStandsAroundPlayerInList(player, 7).size()), e -> {
            ASE.getInstance().getController().openRadarInv(player, 7);
        }));
        contents.set(1, 7, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§6§lRadius: §e§l10§6§lb",
                "§6§lAvailable: §e§l" + Utils.getArmorStandsAroundPlayerInList(player, 10).size()), e -> {
            ASE.getInstance().getController().openRadarInv(player, 10);
        }));
        contents.set(1, 8, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§6§lRadius: §e§l12§6§lb",
                "§6§lAvailable: §e§l" + Utils.getArmorStandsAroundPlayerInList(player, 12).size()), e -> {
            ASE.getInstance().getController().openRadarInv(player, 12);
        }));

    }

    @Override
    public void update(Player player, InventoryContents contents) {

    }
}
