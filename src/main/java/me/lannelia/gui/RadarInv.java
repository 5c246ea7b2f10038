/*
 * Shows the armor stands within a chosen radius of the player as a paged list sorted by distance,
 * nearest first, with 27 stands per page in rows 0 to 2. Row 3 is a bar of filler panes holding
 * the radar button and, when there is more than one page, previous and next arrows. A shift-left
 * click on a stand toggles its red team entry and redraws that item in place. Any other click, and
 * also closing the menu, removes every listed stand from the team through the controller. Paging
 * reopens a provider from Utils at the new page, so init runs again and scans the area again.
 */
package me.lannelia.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.lannelia.ASE;
import me.lannelia.smartinvsplus.ClickableItem;
import me.lannelia.smartinvsplus.InventoryContents;
import me.lannelia.smartinvsplus.InventoryProvider;
import me.lannelia.smartinvsplus.Pagination;
import me.lannelia.smartinvsplus.SlotIterator;
import me.lannelia.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RadarInv implements InventoryProvider {

    /**
     * Search radius passed to the stand scan, and also used to reopen the radar at the same radius
     * when paging.
     */
    public int radarDistance;

    public RadarInv(int radarDistance) {
        this.radarDistance = radarDistance;
    }

    @Override
    public void init(Player player, InventoryContents contents) {
        ClickableItem space = ClickableItem.empty(Utils.createItem(new ItemStack(Material.BLACK_STAINED_GLASS_PANE), "§8§l#"));
        // The filler is placed first so that the later sets at (3,0), (3,4) and (3,8) replace
        // those panes.
        contents.fillRow(3, space);
        HashMap<ArmorStand, Integer> armorStandList = Utils.getArmorStandsAroundPlayer(player, radarDistance);
        // An effectively final alias for the lambdas, needed because armorStandList is reassigned
        // below; it still refers to the unsorted map, which has the same stands as keys.
        HashMap<ArmorStand, Integer> finalArmorStandList = armorStandList;
        contents.getSettings().setCloseConsumer(e -> {
            ASE.getInstance().getController().removeFromTeam(new ArrayList<>(finalArmorStandList.keySet()));
        });
        Pagination pagination = contents.pagination();
        // The sort returns a LinkedHashMap, which extends HashMap, so the cast works and the
        // nearest-first order is kept for the loop below.
        armorStandList = (HashMap<ArmorStand, Integer>) sortByArmorStandsByComparator(armorStandList, true);
        ClickableItem[] clickableItems = new ClickableItem[armorStandList.size()];
        int i = 0;
        // Iterates in sorted order, and i keeps clickableItems parallel to it, so index 0 is the
        // nearest stand.
        for (ArmorStand as : new ArrayList<>(armorStandList.keySet())) {
            HashMap<ArmorStand, Integer> finalArmorStandList1 = armorStandList;
            clickableItems[i] = ClickableItem.of(getArmorStandItemStack(as, armorStandList.get(as)), e -> {
                // Only a click that is both left and shift takes the toggle branch; a plain left
                // click, a right click or a shift-right click falls through to open the stand's
                // own menu.
                if (e.getClick().isLeftClick()) {
                    if (e.getClick().isShiftClick()) {
                        ASE.getInstance().getController().toggleTeam(as, ChatColor.RED);
                        // Rebuilds the clicked item from the stand's current state and puts it
                        // back in the same slot, so the lore updates without reopening the menu.
                        e.getInventory().setItem(e.getSlot(), getArmorStandItemStack(as, finalArmorStandList1.get(as)));
                        return;
                    }
                }
                ASE.getInstance().getController().removeFromTeam(new ArrayList<>(finalArmorStandList.keySet()));
                ASE.getInstance().getController().openIndividualStandInv(player, as);
            });
            i++;
        }

        pagination.setItems(clickableItems);
        // 27 items fills exactly rows 0 to 2 of a nine-column grid, above the control row.
        pagination.setItemsPerPage(27);

        // A horizontal iterator starting at (0,0) places items left to right, then moves down row
        // by row.
        pagination.addToIterator(contents.newIterator(SlotIterator.Type.HORIZONTAL, 0, 0));
        contents.set(3, 4, ClickableItem.of(Utils.createItem(new ItemStack(Material.COMPASS), "§5§lRadar", "§fOtevře radar"), e -> {
            Utils.getRadarMenuInv().open(player, pagination.next().getPage());
            // Besides opening the radius menu, this clears the team for the stands found again
            // within the radius at click time.
            ASE.getInstance().getController().removeFromTeam(Utils.getArmorStandsAroundPlayerInList(player, radarDistance));
        }));
        // Arrows appear only when the items need more than one page; for example, 30 stands make
        // two pages, so the first page shows only the next arrow and the second only the previous
        // arrow.
        if (clickableItems.length > 27) {
            if (!pagination.isFirst()) {
                contents.set(3, 0, ClickableItem.of(Utils.createItem(new ItemStack(Material.ARROW), "§lPředchozí", "§fNávrat na předchozí stranu"), e -> {
                    Utils.getRadarInv(radarDistance).open(player, pagination.previous().getPage());
                }));
            }
            if (!pagination.isLast()) {
                contents.set(3, 8, ClickableItem.of(Utils.createItem(new ItemStack(Material.ARROW), "§lDalší", "§fOtevře další stranu"), e -> {
                    Utils.getRadarInv(radarDistance).open(player, pagination.next().getPage());
                }));
            }
        }

    }

    @Override
    public void update(Player player, InventoryContents contents) {

    }

    /**
     * The display name is the stand's custom name, or "None" when it has none; the lore shows the
     * distance in blocks and its flags, with Invisible shown as the negation of isVisible().
     */
    public ItemStack getArmorStandItemStack(ArmorStand as, int distance) {
        ItemStack is = new ItemStack(Material.ARMOR_STAND);
        ItemMeta meta = is.getItemMeta();
        String name = as.getCustomName() != null ? as.getCustomName() : "None";
        List<String> lore = new ArrayList<>();
        lore.add("§6§ldistance: §e§l" + distance + "§6§lb");
        lore.add("§6§lInvisible: §e§l" + !as.isVisible());
        lore.add("§6§lGlowing: §e§l" + as.isGlowing());
        lore.add("§6§lGravity: §e§l" + as.hasGravity());
        lore.add("§6§lArms: §e§l" + as.hasArms());
        lore.add("§6§lBasePlate: §e§l" + as.hasBasePlate());
        meta.setLore(lore);
        meta.setDisplayName(name);
        is.setItemMeta(meta);
        return is;
    }

    /**
     * Copies the entries into a list, sorts them by distance, ascending when order is true and
     * descending when it is false, and then rebuilds a map in that order. For example, {A=5, B=2}
     * with true gives B then A. Collections.sort is stable, so entries with equal distances keep
     * the order in which the input map iterated them.
     */
    public static Map<ArmorStand, Integer> sortByArmorStandsByComparator(Map<ArmorStand, Integer> unsortMap, final boolean order) {
        List<Map.Entry<ArmorStand, Integer>> list = new LinkedList<Map.Entry<ArmorStand, Integer>>(unsortMap.entrySet());
// Sorting the list based on values
        Collections.sort(list, new Comparator<Map.Entry<ArmorStand, Integer>>() {
            public int compare(Map.Entry<ArmorStand, Integer> o1,
                               Map.Entry<ArmorStand, Integer> o2) {
                if (order) {
                    return o1.getValue().compareTo(o2.getValue());
                } else {
                    return o2.getValue().compareTo(o1.getValue());

                }
            }
        });
        // A LinkedHashMap keeps insertion order, and so keeps the sorted order; a plain HashMap
        // would not.
        Map<ArmorStand, Integer> sortedMap = new LinkedHashMap<ArmorStand, Integer>();
        for (Map.Entry<ArmorStand, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }

}
