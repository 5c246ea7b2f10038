/*
 * Builds a two-row editor for an armor stand's equipment. Row 0 holds labelled marker items and
 * gray panes, row 1 shows the stand's current gear, and only slots 9 to 14 can be changed. init
 * copies the stand's non-air equipment into the six fields, places them in row 1, and registers a
 * close handler. On close, that handler reads slots 9 to 14 from the player's top inventory and
 * writes them onto the stand. Armor slots keep only items that Utils.isArmor accepts; anything
 * else goes back to the player or is dropped.
 */
package me.lannelia.gui;

import me.lannelia.smartinvsplus.ClickableItem;
import me.lannelia.smartinvsplus.InventoryContents;
import me.lannelia.smartinvsplus.InventoryProvider;
import me.lannelia.utils.Utils;

import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EquipmentInv implements InventoryProvider{
	
	/**
	 * The stand whose equipment is read when the menu opens and overwritten when it closes.
	 */
	public ArmorStand as;
	
	public EquipmentInv(ArmorStand as){
		this.as = as;
	}
	
	/**
	 * These start as air so an empty stand slot still shows an empty cell; init replaces each one
	 * only with non-air equipment.
	 */
	public ItemStack helmet = new ItemStack(Material.AIR);
	public ItemStack chestplate = new ItemStack(Material.AIR);
	public ItemStack leggings = new ItemStack(Material.AIR);
	public ItemStack boots = new ItemStack(Material.AIR);
	public ItemStack left_arm = new ItemStack(Material.AIR);
	public ItemStack right_arm = new ItemStack(Material.AIR);

	@Override
	public void init(Player player, InventoryContents contents) {
		// Interaction is turned on so the player can move items, and the allowed-slot list below
		// limits it to the six equipment cells.
		contents.getSettings().setAllowInteraction(true);
		// Second row: boots, leggings, chestplate, helmet, main hand, off hand
		contents.getSettings().setAllowedSlots(9,10,11,12,13,14);
        // The handler reads the top inventory at close time, so it uses what the player left in
        // the slots, not the fields. For example, a stone block in slot 12 fails the armor check,
        // is given back to the player, and the helmet is set to air.
        contents.getSettings().setCloseConsumer(e -> {
			Inventory inv = e.getPlayer().getOpenInventory().getTopInventory();
			ItemStack air = new ItemStack(Material.AIR);
			if(Utils.isArmor(inv.getItem(12))){
				as.getEquipment().setHelmet(inv.getItem(12));
			}else{
				if(!(inv.getItem(12)==null) && !(inv.getItem(12).getType()==null) && !(inv.getItem(12).getType()==Material.AIR)){
					Utils.addItemsToInventoryOrDrop((Player)e.getPlayer(), inv.getItem(12));
				}
				as.getEquipment().setHelmet(air);
			}
			if(Utils.isArmor(inv.getItem(11))){
				as.getEquipment().setChestplate(inv.getItem(11));
			}else{
				if(!(inv.getItem(11)==null) && !(inv.getItem(11).getType()==null) && !(inv.getItem(11).getType()==Material.AIR)){
					Utils.addItemsToInventoryOrDrop((Player)e.getPlayer(), inv.getItem(11));
				}
				as.getEquipment().setChestplate(air);
			}
			if(Utils.isArmor(inv.getItem(10))){
				as.getEquipment().setLeggings(inv.getItem(10));
			}else{
				if(!(inv.getItem(10)==null) && !(inv.getItem(10).getType()==null) && !(inv.getItem(10).getType()==Material.AIR)){
					Utils.addItemsToInventoryOrDrop((Player)e.getPlayer(), inv.getItem(10));
				}
				as.getEquipment().setLeggings(air);
			}
			if(Utils.isArmor(inv.getItem(9))){
				as.getEquipment().setBoots(inv.getItem(9));
			}else{
				if(!(inv.getItem(9)==null) && !(inv.getItem(9).getType()==null) && !(inv.getItem(9).getType()==Material.AIR)){
					Utils.addItemsToInventoryOrDrop((Player)e.getPlayer(), inv.getItem(9));
				}
				as.getEquipment().setBoots(air);
			}
			// The hand slots skip the armor check: any non-null item, of any type, is put on the
			// stand.
			if(!(inv.getItem(14)==null)){
				as.getEquipment().setItemInOffHand(inv.getItem(14));
			}else{
				as.getEquipment().setItemInOffHand(air);
			}
			if(!(inv.getItem(13)==null)){
				as.getEquipment().setItemInMainHand(inv.getItem(13));
			}else{
				as.getEquipment().setItemInMainHand(air);
			}
        });
		contents.set(0, 0,ClickableItem.empty(createItem(new ItemStack(Material.LEATHER_BOOTS,1),Utils.colorizer("&2&lBoots"))));
		contents.set(0, 1,ClickableItem.empty(createItem(new ItemStack(Material.LEATHER_LEGGINGS,1),Utils.colorizer("&2&lLeggings"))));
		contents.set(0, 2,ClickableItem.empty(createItem(new ItemStack(Material.LEATHER_CHESTPLATE,1),Utils.colorizer("&2&lChestplate"))));
		contents.set(0, 3,ClickableItem.empty(createItem(new ItemStack(Material.LEATHER_HELMET,1),Utils.colorizer("&2&lHelmet"))));
		contents.set(0, 4,ClickableItem.empty(createItem(new ItemStack(Material.WOODEN_SWORD,1),Utils.colorizer("&2&lRight Arm"))));
		contents.set(0, 5,ClickableItem.empty(createItem(new ItemStack(Material.SHIELD,1),Utils.colorizer("&2&lLeft Arm"))));
		// Fills columns 6 to 8 of both rows with gray panes, so only columns 0 to 5 hold
		// equipment.
		contents.fillRect(0, 6, 1, 8, ClickableItem.empty(Utils.createItem(new ItemStack(Material.GRAY_STAINED_GLASS_PANE,1),Utils.colorizer("&8&l#"))));
		
		// Null or air equipment leaves the field at its air default.
		if(!(as.getEquipment().getHelmet()==null) && !(as.getEquipment().getHelmet().getType()==Material.AIR)){
			helmet = as.getEquipment().getHelmet();
		}
		if(!(as.getEquipment().getChestplate()==null) && !(as.getEquipment().getChestplate().getType()==Material.AIR)){
			chestplate = as.getEquipment().getChestplate();
		}
		if(!(as.getEquipment().getLeggings()==null) && !(as.getEquipment().getLeggings().getType()==Material.AIR)){
			leggings = as.getEquipment().getLeggings();
		}
		if(!(as.getEquipment().getBoots()==null) && !(as.getEquipment().getBoots().getType()==Material.AIR)){
               boots = as.getEquipment().getBoots();
		}
		if(!(as.getEquipment().getItemInMainHand()==null) && !(as.getEquipment().getItemInMainHand().getType()==Material.AIR)){
               right_arm = as.getEquipment().getItemInMainHand();
		}
		if(!(as.getEquipment().getItemInOffHand()==null) && !(as.getEquipment().getItemInOffHand().getType()==Material.AIR)){
	               left_arm = as.getEquipment().getItemInOffHand();
		}

		// Row 1, column n is slot 9+n in the nine-wide grid. This matches the allowed slots and
		// the indices the close handler reads, for example boots at column 0 and slot 9.
		contents.set(1, 3,ClickableItem.empty(helmet));
		contents.set(1, 2,ClickableItem.empty(chestplate));
		contents.set(1, 1,ClickableItem.empty(leggings));
		contents.set(1, 0,ClickableItem.empty(boots));
		contents.set(1, 4,ClickableItem.empty(right_arm));
		contents.set(1, 5,ClickableItem.empty(left_arm));
	}

	/**
	 * Nothing is redrawn while the menu is open; edits reach the stand only through the close
	 * handler.
	 */
	@Override
	public void update(Player player, InventoryContents contents) {
	
	}
	/**
	 * Changes the given stack's meta in place and returns that same stack. The flags hide the
	 * attribute and can-destroy tooltip lines on the marker items.
	 */
	public static ItemStack createItem(ItemStack item,String name){
    	ItemMeta im = item.getItemMeta();
    	im.setDisplayName(name);
    	im.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_DESTROYS);
    	item.setItemMeta(im);
    	return item;
    }

}
