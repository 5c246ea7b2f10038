/*
 * Static helpers for a Bukkit armor stand editor. The getters each build a fresh SmartInventory
 * tied to the plugin's inventory manager, with a new provider made from the argument. The
 * createItem variants rename and relore the passed stack in place, optionally after addGlow and
 * addFlags. Other helpers remove or give items, find armor stands around or in front of a player
 * and rank them by distance, and move, turn or pose a stand, with addAngle using fixAngle to snap
 * near-zero angles. No state is shared between methods.
 */
package me.lannelia.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import me.lannelia.ASE;
import me.lannelia.ArmorStands.Axis;
import me.lannelia.ArmorStands.PlayerSettings;
import me.lannelia.gui.EquipmentInv;
import me.lannelia.gui.IndividualStandInv;
import me.lannelia.gui.MenuInv;
import me.lannelia.gui.RadarInv;
import me.lannelia.gui.RadarMenuInv;
import me.lannelia.gui.TestInv;
import me.lannelia.smartinvsplus.SmartInventory;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.EulerAngle;
import org.bukkit.util.Vector;

public class Utils {

	/**
	 * Each call creates a new TestInv provider, so every opened menu gets its own provider
	 * instance sized 6 rows by 9 columns.
	 */
	public static SmartInventory getTestInv() {

		return SmartInventory.builder()
				.manager(ASE.getInstance().getInventoryManager())
				.id("shop_list")
				.provider(new TestInv())
				.size(6, 9)
				.title("§2§lOak§f§lRealm §2§lObchod")
				.build();
	}

	public static SmartInventory getMenuInv(PlayerSettings settings) {

		return SmartInventory.builder()
				.manager(ASE.getInstance().getInventoryManager())
				.id("as_editor_menu")
				.provider(new MenuInv(settings))
				.size(6, 9)
				.title("§2§lArmor§a§lStand §e§lEditor")
				.build();
	}
	public static SmartInventory getEquipmentInv(ArmorStand as) {

		return SmartInventory.builder()
				.manager(ASE.getInstance().getInventoryManager())
				.id("as_equipment_menu")
				.provider(new EquipmentInv(as))
				.size(2, 9)
				.title("§2§lArmor§a§lStand §e§lEquipment")
				.build();
	}
	public static SmartInventory getIndividualArmorStandInv(ArmorStand as) {

		return SmartInventory.builder()
				.manager(ASE.getInstance().getInventoryManager())
				.id("as_individual_menu")
				.provider(new IndividualStandInv(as))
				.size(6, 9)
				.title("§2§lArmor§a§lStand §e§lEditing Menu")
				.build();
	}
	public static SmartInventory getRadarMenuInv() {

		return SmartInventory.builder()
				.manager(ASE.getInstance().getInventoryManager())
				.id("as_radar_menu")
				.provider(new RadarMenuInv())
				.size(3, 9)
				.title("§2§lArmor§a§lStand §e§lRadar Menu")
				.build();
	}
	/**
	 * The distance is handed to the RadarInv provider, which decides what to list; this layout is
	 * 4 rows instead of the 3 used by getRadarMenuInv.
	 */
	public static SmartInventory getRadarInv(int distance) {

		return SmartInventory.builder()
				.manager(ASE.getInstance().getInventoryManager())
				.id("as_radar_menu")
				.provider(new RadarInv(distance))
				.size(4, 9)
				.title("§2§lArmor§a§lStand §e§lRadar Menu")
				.build();
	}

	/**
	 * Turns '&'-prefixed codes into section-sign color codes, so "&aHi" becomes a green "Hi".
	 */
	public static String colorizer(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	/**
	 * Changes and returns the same ItemStack object, so callers that reuse one stack for several
	 * slots share its name.
	 */
	public static ItemStack createItem(ItemStack item, String name) {

		ItemMeta im = item.getItemMeta();
		im.setDisplayName(name);
		item.setItemMeta(im);
		return item;
	}

	/**
	 * Glow and flags are applied before the meta is read here; reading the meta first and writing
	 * it back last would overwrite the enchantment and flags just added.
	 */
	public static ItemStack createItem(ItemStack item, String name, boolean glow, boolean hideInfo) {
		if(glow) {
			item = addGlow(item);
		}
		if(hideInfo) {
			item  = addFlags(item);
		}
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(name);
		item.setItemMeta(im);
		return item;
	}

	/**
	 * The lore becomes a one-line list.
	 */
	public static ItemStack createItem(ItemStack item, String name, String lore) {

		ItemMeta im = item.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList(lore));
		item.setItemMeta(im);
		return item;
	}
	public static ItemStack createItem(ItemStack item, String name, String lore, boolean glow, boolean hideInfo) {

		if(glow) {
			item = addGlow(item);
		}
		if(hideInfo) {
			item  = addFlags(item);
		}
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList(lore));
		item.setItemMeta(im);
		return item;
	}
	/**
	 * A call with exactly one lore string resolves to the (item, name, lore) overload instead;
	 * both give the same result.
	 */
	public static ItemStack createItem(ItemStack item, String name, String...lore) {

		ItemMeta im = item.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList(lore));
		item.setItemMeta(im);
		return item;
	}
	public static ItemStack createItem(ItemStack item, String name, boolean glow, boolean hideInfo, String...lore) {

		if(glow) {
			item = addGlow(item);
		}
		if(hideInfo) {
			item  = addFlags(item);
		}
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList(lore));
		item.setItemMeta(im);
		return item;
	}

	/**
	 * Walks slots in order and takes from each stack similar to itemStack until amount is used up.
	 * Example: amount 10 with matching stacks of 4 then 8: the first gives -6, so it is cleared
	 * and amount becomes 6; the second becomes 2 and the loop stops. If too few match, every
	 * matching slot is cleared and the rest is ignored.
	 */
	public static void removeItems(final Inventory inventory, final ItemStack itemStack, int amount)
	{
		if (amount <= 0)
			return;
		final int size = inventory.getSize();
		for (int slot = 0; slot < size; slot++)
		{
			final ItemStack is = inventory.getItem(slot);
			if (is == null)
				continue;
			if (itemStack.isSimilar(is))
			{
				final int newAmount = is.getAmount() - amount;
				if (newAmount > 0)
				{
					is.setAmount(newAmount);
					break;
				}
				else
				{
					inventory.clear(slot);
					if (newAmount == 0)
						break;
					amount = -newAmount;
				}
			}
		}
	}

	/**
	 * Decides only by material name suffix, so DIAMOND_HELMET counts and ELYTRA does not.
	 */
	public static boolean isArmor(final ItemStack item)
	{
		if(item == null || item.getType() == null)
			return false;
		final String typeNameString = item.getType().name();

		if(!typeNameString.endsWith("_HELMET") && !typeNameString.endsWith("_CHESTPLATE") 
				&& !typeNameString.endsWith("_LEGGINGS") && !typeNameString.endsWith("_BOOTS")) 
			return false;
		return true;
	}
	/**
	 * The true flag lets the level 1 enchantment go on any item type; paired with HIDE_ENCHANTS
	 * from addFlags, the item glows without listing the enchantment.
	 */
	public static ItemStack addGlow(ItemStack is) {
		ItemMeta meta = is.getItemMeta();
		meta.addEnchant(Enchantment.IMPALING, 1, true);
		is.setItemMeta(meta);
		return is;
	}
	public static ItemStack addFlags(ItemStack is) {
		ItemMeta meta = is.getItemMeta();
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_POTION_EFFECTS, ItemFlag.HIDE_PLACED_ON, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_ATTRIBUTES);
		is.setItemMeta(meta);
		return is;
	}
	
	/**
	 * Angles are radians. Above a full turn the result is 0; otherwise an angle within half a step
	 * of 0 or of 2π is snapped to 0. Example with angleChange π/8 (about 0.393): 0.1 is below
	 * 0.196 and becomes 0; 6.2 is above 2π - 0.196 (about 6.087) and becomes 0; 1.0 is kept.
	 * Negative angles fail both tests and are returned unchanged.
	 */
	public static double fixAngle(double angle, double angleChange) {
		final double FULLCIRCLE = 2 * Math.PI;
    	if(angle > FULLCIRCLE) {
			return 0;
		}
		if(angle > 0 && angle < angleChange && angle < angleChange/2) {
			return 0;
		}else if(angle > FULLCIRCLE-angle && angle > FULLCIRCLE-angleChange/2) {
			return 0;
		}
    	return angle;
    }
	
	/**
	 * Null entries are filtered out before the array goes to addItem.
	 */
	public static void addItemsToInventoryOrDrop(final Player player, ItemStack...items) {
		final List<ItemStack> list = new ArrayList<ItemStack>();
		for (final ItemStack item : items) {
            if (item != null) {
                list.add(item);
            }
        }
		items = list.toArray(new ItemStack[list.size()]);
		// addItem returns whatever did not fit, keyed by argument index; those stacks are dropped
		// at the player's feet.
		final HashMap<Integer, ItemStack> leftovers = player.getInventory().addItem(items);
		if(!leftovers.isEmpty()) {
			for(final ItemStack item : leftovers.values()) {
				player.getWorld().dropItemNaturally(player.getLocation().add(0.5,0.1,0.5), item);
			}
		}
	}
	
	/**
	 * Compares the unit vector from eye to eye with the look direction; a dot product above 0.99
	 * means an angle under about 8.1 degrees. If both eye locations coincide, normalizing a zero
	 * vector yields NaN and the test is false.
	 */
	public static boolean getLookingAt(Player player, LivingEntity livingEntity) {
	    Location eye = player.getEyeLocation();
	    Vector toEntity = livingEntity.getEyeLocation().toVector().subtract(eye.toVector());
	    double dot = toEntity.normalize().dot(eye.getDirection());
	    return dot > 0.99D;
	}
	/**
	 * Searches a box reaching 20 blocks each way and stops at the first stand inside the look
	 * cone.
	 */
	public static boolean isLookingAtArmorStand(Player p) {
		for (Entity e : p.getNearbyEntities(20,20,20)){	    
				if(e instanceof ArmorStand) {
		            ArmorStand as = (ArmorStand)e;
		            if(getLookingAt(p, as) == true) {
			            return true;
			        }
		        }	    
	        }
		return false;
	}
	/**
	 * With several stands in the cone, the one returned is whichever getNearbyEntities lists
	 * first.
	 */
	public static ArmorStand getArmorStandInSight(Player p) {
		for (Entity e : p.getNearbyEntities(20,20,20)){	    
				if(e instanceof ArmorStand) {
		            ArmorStand as = (ArmorStand)e;
		            if(getLookingAt(p, as) == true) {
			            return as;
			        }
		        }	    
	        }
		return null;
	}
	/**
	 * The search box is a cube of half-size distance, so stored distances can exceed it; a stand
	 * offset by 10 on every axis with distance 10 is stored as 17. Values are rounded to whole
	 * blocks.
	 */
	public static HashMap<ArmorStand, Integer> getArmorStandsAroundPlayer(Player p, int distance){
		HashMap<ArmorStand, Integer> armorStands = new HashMap<ArmorStand, Integer>();
		for (final Entity e : p.getNearbyEntities(distance, distance, distance)) {
            if (e instanceof ArmorStand) {
                armorStands.put((ArmorStand)e, (int)Math.round(p.getLocation().distance(e.getLocation())));
            }
        }
		return armorStands;
	}
	public static List<ArmorStand> getArmorStandsAroundPlayerInList(Player p, int distance){
		List<ArmorStand> armorStands = new ArrayList<ArmorStand>();
		for (final Entity e : p.getNearbyEntities(distance, distance, distance)) {
            if (e instanceof ArmorStand) {
                armorStands.add((ArmorStand)e);
            }
        }
		return armorStands;
	}
	/**
	 * Copies the entries, sorts them by value (order true gives ascending, false descending) and
	 * rebuilds a LinkedHashMap so iteration follows that order. Example: {a=5, b=2} with true
	 * yields b then a. The sort is stable, so equal distances keep the input map's order.
	 */
	public static Map<ArmorStand, Integer> sortByArmorStandsByComparator(Map<ArmorStand, Integer> unsortMap, final boolean order)
    {
        List<Entry<ArmorStand, Integer>> list = new LinkedList<Entry<ArmorStand, Integer>>(unsortMap.entrySet());

        // Sorting the list based on values
        Collections.sort(list, new Comparator<Entry<ArmorStand, Integer>>()
        {
            public int compare(Entry<ArmorStand, Integer> o1,
                    Entry<ArmorStand, Integer> o2)
            {
                if (order) {
                    return o1.getValue().compareTo(o2.getValue());
                }
                return o2.getValue().compareTo(o1.getValue());
            }
        });

        Map<ArmorStand, Integer> sortedMap = new LinkedHashMap<ArmorStand, Integer>();
        for (Entry<ArmorStand, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }
	/**
	 * Yaw is in degrees; the stand is teleported because changing the Location copy alone does not
	 * move it.
	 */
	public static void rotation(ArmorStand as, double value) {
    	Location loc = as.getLocation();
    	float yaw = loc.getYaw();
    	loc.setYaw(yaw + (float)value);
    	as.teleport(loc);
    }
    /**
     * EulerAngle setters return a new object, hence the reassignment. The new component is the old
     * one plus value, passed through fixAngle with value as the step. An unmatched axis returns
     * the angle unchanged.
     */
    public static EulerAngle addAngle(EulerAngle angle, double value, Axis axis) {
        switch(axis) {
    	case X:
    		angle = angle.setX(fixAngle(angle.getX()+value, value));
    		break;
    	case Y:
    		angle = angle.setY(fixAngle(angle.getY()+value, value));
    		break;
    	case Z:
    		angle = angle.setZ(fixAngle(angle.getZ()+value, value));
    		break;
    	default:
    		break;
    	}
        return angle;
    }
    /**
     * Shifts the stand by value blocks along one axis, keeping yaw and pitch.
     */
    public static void teleport(ArmorStand as, Axis axis, double value) {
    	Location loc = as.getLocation();
    	switch(axis) {
    	case X:
    		loc.setX(loc.getX()+value);
    		break;
    	case Y:
    		loc.setY(loc.getY()+value);
    		break;
    	case Z:
    		loc.setZ(loc.getZ()+value);
    		break;
    	default:
    		break;
    	}
    	as.teleport(loc);
    }
    /**
     * Zeroes all six limb and body poses; position and facing are untouched.
     */
    public static void resetPosture(ArmorStand as) {
    	as.setHeadPose(new EulerAngle(0,0,0));
        as.setBodyPose(new EulerAngle(0,0,0));
        as.setLeftArmPose(new EulerAngle(0,0,0));
        as.setRightArmPose(new EulerAngle(0,0,0));
        as.setLeftLegPose(new EulerAngle(0,0,0));
        as.setRightLegPose(new EulerAngle(0,0,0));
    }
}
