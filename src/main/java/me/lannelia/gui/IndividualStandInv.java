/*
 * Builds a chest-style menu for editing one armor stand. It mirrors the stand's six equipment
 * pieces into editable cells, fills every other cell with filler panes, and lays out buttons that
 * flip boolean flags, move the stand, turn its yaw and nudge each body part's pose about X, Y or
 * Z. The constructor captures the stand and the plugin's EditorController, whose soft and hard
 * step sizes drive every movement and pose button: shift-click picks the hard step, a left click
 * adds it and any other click subtracts it. init wires everything, tagging the stand with a blue
 * team color while the menu is open and registering a close handler that writes the six editable
 * cells back onto the stand and removes that color.
 */
package me.lannelia.gui;

import me.lannelia.ASE;
import me.lannelia.ArmorStands.Axis;
import me.lannelia.controller.EditorController;
import me.lannelia.smartinvsplus.ClickableItem;
import me.lannelia.smartinvsplus.InventoryContents;
import me.lannelia.smartinvsplus.InventoryProvider;
import me.lannelia.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class IndividualStandInv implements InventoryProvider {

    /**
     * The stand every button and the close handler act on; it is set once in the constructor.
     */
    public ArmorStand as;
    /**
     * Display copies of the stand's armor, all starting as AIR; createEquipment replaces each one
     * only when the stand holds a non-air item in that slot.
     */
    public ItemStack helmet = new ItemStack(Material.AIR), chestplate = new ItemStack(Material.AIR), leggings = new ItemStack(Material.AIR), boots = new ItemStack(Material.AIR);
    /**
     * left_arm mirrors the off hand and right_arm the main hand, shown at grid cells (1,0) and
     * (1,2) as (row,column).
     */
    public ItemStack left_arm = new ItemStack(Material.AIR), right_arm = new ItemStack(Material.AIR);
    /**
     * Source of the soft and hard step sizes, which the click handlers read at click time rather
     * than when the menu is built.
     */
    public EditorController controller;



    /**
     * Only stores the stand and the controller; nothing is drawn until init runs.
     */
    public IndividualStandInv(ArmorStand as) {
        this.as = as;
        this.controller = ASE.getInstance().getController();
    }

    @Override
    public void init(Player player, InventoryContents contents) {
        // Interaction is enabled so items can be placed, with the allowed slots set to the six
        // equipment cells. A slot index is row*9+column, so 1 is (0,1) helmet, 9 is (1,0) off
        // hand, 10 is (1,1) chestplate, 11 is (1,2) main hand, 19 is (2,1) leggings and 28 is
        // (3,1) boots.
        contents.getSettings().setAllowInteraction(true);
        contents.getSettings().setAllowedSlots(1,9,10,11,19,28);
        // Marks the stand with the blue team color while the menu is open; the close handler below
        // removes it again.
        ASE.getInstance().getController().addToTeam(as, ChatColor.BLUE);
        // Runs when the menu closes and commits whatever the player left in the six editable cells
        // to the stand.
        contents.getSettings().setCloseConsumer(e -> {
            ASE.getInstance().getController().removeFromTeam(as, ChatColor.BLUE);
            // Reads the live top inventory at close time, so the items the player moved in or out
            // are what get applied, not the ones createEquipment placed.
            Inventory inv = e.getPlayer().getOpenInventory().getTopInventory();
            ItemStack air = new ItemStack(Material.AIR);
            // An armor cell is equipped only when Utils.isArmor accepts its item; anything else
            // that is not air goes back to the player through addItemsToInventoryOrDrop, and the
            // stand's slot is cleared to air.
            if(Utils.isArmor(inv.getItem(1))) {
                as.getEquipment().setHelmet(inv.getItem(1));
            } else {
                if (inv.getItem(1) != null && inv.getItem(1).getType() != null && inv.getItem(1).getType() != Material.AIR)
                    Utils.addItemsToInventoryOrDrop((Player) e.getPlayer(), inv.getItem(1));
                as.getEquipment().setHelmet(air);

            }

            // Chestplate, leggings and boots repeat the helmet rule for cells 10, 19 and 28.
            if(Utils.isArmor(inv.getItem(10))) {
                as.getEquipment().setChestplate(inv.getItem(10));
            } else {
                if (inv.getItem(10) != null && inv.getItem(10).getType() != null && inv.getItem(10).getType() != Material.AIR)
                    Utils.addItemsToInventoryOrDrop((Player) e.getPlayer(), inv.getItem(10));
                as.getEquipment().setChestplate(air);

            }
            if(Utils.isArmor(inv.getItem(19))) {
                as.getEquipment().setLeggings(inv.getItem(19));
            } else {
                if (inv.getItem(19) != null && inv.getItem(19).getType() != null && inv.getItem(19).getType() != Material.AIR)
                    Utils.addItemsToInventoryOrDrop((Player) e.getPlayer(), inv.getItem(19));
                as.getEquipment().setLeggings(air);

            }
            if(Utils.isArmor(inv.getItem(28))) {
                as.getEquipment().setBoots(inv.getItem(28));
            } else {
                if (inv.getItem(28) != null && inv.getItem(28).getType() != null && inv.getItem(28).getType() != Material.AIR)
                    Utils.addItemsToInventoryOrDrop((Player) e.getPlayer(), inv.getItem(28));
                as.getEquipment().setBoots(air);
            }

            // Hand cells have no type check: any non-null item goes straight to the hand, and an
            // empty cell clears it. Cell 9 feeds the off hand and cell 11 the main hand.
            if (inv.getItem(9) != null)
                as.getEquipment().setItemInOffHand(inv.getItem(9));
            else
                as.getEquipment().setItemInOffHand(air);
            if (inv.getItem(11) != null)
                as.getEquipment().setItemInMainHand(inv.getItem(11));
            else
                as.getEquipment().setItemInMainHand(air);
        });
        // Fill everything with panes except the equipment slots
        for(int r=0;r<=6;r++) {
            for(int c=0;c<=8;c++) {
                // Each nested test rules out one (column,row) pair; together they skip exactly the
                // six equipment cells (1,0), (0,1), (1,1), (2,1), (3,1) and (1,2) as (row,column),
                // leaving them for createEquipment and the close handler.
                if((c != 0 || r != 1)) {
                    if((c != 1 || r != 0)) {
                        if((c != 1 || r != 1)) {
                            if((c != 1 || r != 2)) {
                                if((c != 1 || r != 3)) {
                                    if((c != 2 || r != 1)) {
                                        // Panes are placed before the buttons, so the later
                                        // contents.set calls overwrite the filler in every cell
                                        // that gets a button.
                                        contents.set(r, c, ClickableItem.empty(Utils.createItem(new ItemStack(Material.BLACK_STAINED_GLASS_PANE), "§8§l#")));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The lever at row 5, column 0 hands the stand to Utils.resetPosture; the pose buttons
        // keep showing the angles they last displayed until they are clicked or the menu is built
        // again.
        contents.set(5,0, ClickableItem.of(Utils.createItem(new ItemStack(Material.LEVER), "§2§lReset Pose"), e->
                {
                    Utils.resetPosture(as);
                }));

        // Each builder writes its own cells and returns the same contents object, so the
        // reassignments only chain the calls. None of the builders share a cell, so their order
        // does not change the result.
        contents = createToggleableItems(contents);
        contents = createEquipment(contents);
        contents = createHead(contents);
        contents = createBody(contents);
        contents = createArms(contents);
        contents = createLegs(contents);
        contents = createPosition(contents);
        contents = createRotation(contents);


    }

    /**
     * Nothing is redrawn here; every label change happens inside a click handler.
     */
    @Override
    public void update(Player player, InventoryContents contents) {

    }

    /**
     * Each flag button shows green wool when the stand property is true and red wool when it is
     * false. A click flips the property, then builds the item again from the new value, so the
     * color follows the stand rather than a stored copy. Flags sit in row 0, columns 4 to 8, and
     * row 1, columns 4 to 6.
     */
    public InventoryContents createToggleableItems(InventoryContents contents) {

        contents.set(0,4, ClickableItem.of(Utils.createItem(new ItemStack(as.hasBasePlate() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lBasePlate"), e-> {
            if(as.hasBasePlate()) {
                as.setBasePlate(false);
            } else {
                as.setBasePlate(true);
            }
            // e.getSlot() is the raw clicked index, so the new item lands in the same cell; for
            // example, row 0 column 4 is slot 4.
            e.getInventory().setItem(e.getSlot(), Utils.createItem(new ItemStack(as.hasBasePlate() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lBasePlate"));

        }));
        contents.set(0,5, ClickableItem.of(Utils.createItem(new ItemStack(as.isSmall() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lSmall"), e ->
        {
            if(as.isSmall()) {
                as.setSmall(false);
            } else {
                as.setSmall(true);
            }
            e.getInventory().setItem(e.getSlot(), Utils.createItem(new ItemStack(as.isSmall() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lSmall"));
        }));
        contents.set(0,6, ClickableItem.of(Utils.createItem(new ItemStack(as.isVisible() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lVisible"), e->
                {
                    if(as.isVisible()) {
                        as.setVisible(false);
                    } else {
                        as.setVisible(true);
                    }
                    e.getInventory().setItem(e.getSlot(), Utils.createItem(new ItemStack(as.isVisible() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lVisible"));
                }

        ));
        contents.set(0,7, ClickableItem.of(Utils.createItem(new ItemStack(as.hasGravity() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lGravity"), e->
                {
                    if(as.hasGravity()) {
                        as.setGravity(false);
                    } else {
                        as.setGravity(true);
                    }
                    e.getInventory().setItem(e.getSlot(), Utils.createItem(new ItemStack(as.hasGravity() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lGravity"));
                }

        ));
        contents.set(0,8, ClickableItem.of(Utils.createItem(new ItemStack(as.hasArms() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lArms"), e->
                {
                    if(as.hasArms()) {
                        as.setArms(false);
                    } else {
                        as.setArms(true);
                    }
                    e.getInventory().setItem(e.getSlot(), Utils.createItem(new ItemStack(as.hasArms() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lArms"));
                }

        ));
        // The second row of flags starts at row 1, column 4, which is slot 13.
        contents.set(1,4, ClickableItem.of(Utils.createItem(new ItemStack(as.isCustomNameVisible() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lName Visible"), e->
                {
                    if(as.isCustomNameVisible()) {
                        as.setCustomNameVisible(false);
                    } else {
                        as.setCustomNameVisible(true);
                    }
                    e.getInventory().setItem(e.getSlot(), Utils.createItem(new ItemStack(as.isCustomNameVisible() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lName Visible"));
                }

        ));
        contents.set(1,5, ClickableItem.of(Utils.createItem(new ItemStack(as.isInvulnerable() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lInvulnerable"), e->
                {
                    if(as.isInvulnerable()) {
                        as.setInvulnerable(false);
                    } else {
                        as.setInvulnerable(true);
                    }
                    e.getInventory().setItem(e.getSlot(), Utils.createItem(new ItemStack(as.isInvulnerable() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lInvulnerable"));
                }

        ));
        // This button is bound to the stand's getCanPickupItems and setCanPickupItems pair.
        contents.set(1,6, ClickableItem.of(Utils.createItem(new ItemStack(as.getCanPickupItems() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lInteractable"), e->
                {
                    if(as.getCanPickupItems()) {
                        as.setCanPickupItems(false);
                    } else {
                        as.setCanPickupItems(true);
                    }
                    e.getInventory().setItem(e.getSlot(), Utils.createItem(new ItemStack(as.getCanPickupItems() ? Material.GREEN_WOOL : Material.RED_WOOL), "§6§lInteractable"));
                }

        ));
        return contents;
    }

    /**
     * Copies each piece of the stand's current equipment into the matching field, then shows the
     * six fields in the equipment cells. A field changes only for a non-air item, so an empty
     * stand slot leaves the field at its earlier value, which is AIR on a fresh instance.
     */
    public InventoryContents createEquipment(InventoryContents contents) {

        if (as.getEquipment().getHelmet() != null && as.getEquipment().getHelmet().getType() != Material.AIR)
            this.helmet = as.getEquipment().getHelmet();

        if (as.getEquipment().getChestplate() != null && as.getEquipment().getChestplate().getType() != Material.AIR)
            this.chestplate = as.getEquipment().getChestplate();

        if (as.getEquipment().getLeggings() != null && as.getEquipment().getLeggings().getType() != Material.AIR)
            this.leggings = as.getEquipment().getLeggings();
        if (as.getEquipment().getBoots() != null && as.getEquipment().getBoots().getType() != Material.AIR)
            this.boots = as.getEquipment().getBoots();
        // The main hand feeds right_arm at (1,2) and the off hand feeds left_arm at (1,0),
        // matching the cells the close handler reads back (11 and 9).
        if (as.getEquipment().getItemInMainHand() != null && as.getEquipment().getItemInMainHand().getType() != Material.AIR)
            this.right_arm = as.getEquipment().getItemInMainHand();
        if (as.getEquipment().getItemInOffHand() != null && as.getEquipment().getItemInOffHand().getType() != Material.AIR)
            this.left_arm = as.getEquipment().getItemInOffHand();

        // ClickableItem.empty gives these cells no click action; moving items in and out depends
        // on the allowed slots set in init.
        contents.set(0,1, ClickableItem.empty(helmet));
        contents.set(1,0, ClickableItem.empty(left_arm));
        contents.set(1, 1, ClickableItem.empty(chestplate));
        contents.set(1,2, ClickableItem.empty(right_arm));
        contents.set(2, 1, ClickableItem.empty(leggings));
        contents.set(3,1, ClickableItem.empty(boots));

        return contents;
    }

    /**
     * The rotation button sits at row 5, column 1; its label comes from the createRotation(double)
     * overload, built from the stand's yaw in degrees.
     */
    public InventoryContents createRotation(InventoryContents contents) {
        contents.set(5,1, ClickableItem.of(createRotation(as.getLocation().getYaw()), e->
        {
            // Shift-click uses the hard step and a plain click the soft step; a left click turns
            // by +value and any other click by -value. For example, with a soft step of 5, a right
            // click passes -5 to Utils.rotation.
            double value = e.isShiftClick() ? controller.getHardAdj() : controller.getSoftAdj();
            value = e.isLeftClick() ? value : -value;
            Utils.rotation(as, value);
            // The yaw is read back from the stand after rotating, so the label shows the angle the
            // stand actually holds.
            e.getInventory().setItem(e.getSlot(), createRotation(as.getLocation().getYaw()));
        }));
        return contents;
    }

    /**
     * Three buttons in column 2 (rows 3, 4 and 5 for X, Y and Z) shift the whole stand through
     * Utils.teleport. Their labels are fixed, since no coordinate is shown.
     */
    public InventoryContents createPosition(InventoryContents contents) {
        contents.set(3,2, ClickableItem.of(Utils.createItem(new ItemStack(Material.RED_WOOL), "§7§lWhole Stand Position §2§lX"), e-> {
            // Movement uses getHardMov and getSoftMov rather than the angle steps, with the same
            // shift and sign rule as the other buttons.
            double value = e.isShiftClick() ? controller.getHardMov() : controller.getSoftMov();
            value = e.isLeftClick() ? value : -value;
            Utils.teleport(as, Axis.X, value);
        }));
        contents.set(4,2, ClickableItem.of(Utils.createItem(new ItemStack(Material.GREEN_WOOL), "§7§lWhole Stand Position §2§lY"), e-> {
            double value = e.isShiftClick() ? controller.getHardMov() : controller.getSoftMov();
            value = e.isLeftClick() ? value : -value;
            Utils.teleport(as, Axis.Y, value);        }));
        contents.set(5,2, ClickableItem.of(Utils.createItem(new ItemStack(Material.BLUE_WOOL), "§7§lWhole Stand Position §2§lZ"), e-> {
            double value = e.isShiftClick() ? controller.getHardMov() : controller.getSoftMov();
            value = e.isLeftClick() ? value : -value;
            Utils.teleport(as, Axis.Z, value);
        }));
        return contents;
    }

    /**
     * Head pose controls sit in column 3, where rows 3, 4 and 5 adjust X, Y and Z. Body, arms and
     * legs follow the same pattern in columns 4 to 8.
     */
    public InventoryContents createHead(InventoryContents contents) {

        contents.set(3,3, ClickableItem.of(createXItem(as.getHeadPose(), "Head"), e->
        {
            // The pose step comes from the controller's Adjrad getters and goes to Utils.addAngle
            // with the chosen axis. EulerAngle values are immutable, so the result has to be
            // stored back with setHeadPose.
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setHeadPose(Utils.addAngle(as.getHeadPose(), value, Axis.X));
            // The label is built from the stand's pose after the change, so it shows the stored
            // angle.
            e.getInventory().setItem(e.getSlot(), createXItem(as.getHeadPose(), "Head"));
        }));

        contents.set(4,3, ClickableItem.of(createYItem(as.getHeadPose(), "Head"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setHeadPose(Utils.addAngle(as.getHeadPose(), value, Axis.Y));
            e.getInventory().setItem(e.getSlot(), createYItem(as.getHeadPose(), "Head"));

        }));
        contents.set(5,3, ClickableItem.of(createZItem(as.getHeadPose(), "Head"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setHeadPose(Utils.addAngle(as.getHeadPose(), value, Axis.Z));
            e.getInventory().setItem(e.getSlot(), createZItem(as.getHeadPose(), "Head"));

        }));
        return contents;
    }

    /**
     * Body pose uses column 4, with the same X, Y and Z rows and step rule as the head.
     */
    public InventoryContents createBody(InventoryContents contents) {

        contents.set(3,4, ClickableItem.of(createXItem(as.getBodyPose(), "Body"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setBodyPose(Utils.addAngle(as.getBodyPose(), value, Axis.X));
            e.getInventory().setItem(e.getSlot(), createXItem(as.getBodyPose(), "Body"));
        }));

        contents.set(4,4, ClickableItem.of(createYItem(as.getBodyPose(), "Body"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setBodyPose(Utils.addAngle(as.getBodyPose(), value, Axis.Y));
            e.getInventory().setItem(e.getSlot(), createYItem(as.getBodyPose(), "Body"));

        }));
        contents.set(5,4, ClickableItem.of(createZItem(as.getBodyPose(), "Body"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setBodyPose(Utils.addAngle(as.getBodyPose(), value, Axis.Z));
            e.getInventory().setItem(e.getSlot(), createZItem(as.getBodyPose(), "Body"));

        }));
        return contents;
    }

    /**
     * Left arm uses column 5 and right arm column 6; each handler reads the pose of its own limb
     * before adding the step.
     */
    public InventoryContents createArms(InventoryContents contents) {

        contents.set(3,5, ClickableItem.of(createXItem(as.getLeftArmPose(), "Left Arm"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setLeftArmPose(Utils.addAngle(as.getLeftArmPose(), value, Axis.X));
            e.getInventory().setItem(e.getSlot(), createXItem(as.getLeftArmPose(), "Left Arm"));
        }));

        contents.set(4,5, ClickableItem.of(createYItem(as.getLeftArmPose(), "Left Arm"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setLeftArmPose(Utils.addAngle(as.getLeftArmPose(), value, Axis.Y));
            e.getInventory().setItem(e.getSlot(), createYItem(as.getLeftArmPose(), "Left Arm"));

        }));
        contents.set(5,5, ClickableItem.of(createZItem(as.getLeftArmPose(), "Left Arm"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setLeftArmPose(Utils.addAngle(as.getLeftArmPose(), value, Axis.Z));
            e.getInventory().setItem(e.getSlot(), createZItem(as.getLeftArmPose(), "Left Arm"));

        }));

        contents.set(3,6, ClickableItem.of(createXItem(as.getRightArmPose(), "Right Arm"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setRightArmPose(Utils.addAngle(as.getRightArmPose(), value, Axis.X));
            e.getInventory().setItem(e.getSlot(), createXItem(as.getRightArmPose(), "Right Arm"));
        }));

        contents.set(4,6, ClickableItem.of(createYItem(as.getRightArmPose(), "Right Arm"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setRightArmPose(Utils.addAngle(as.getRightArmPose(), value, Axis.Y));
            e.getInventory().setItem(e.getSlot(), createYItem(as.getRightArmPose(), "Right Arm"));

        }));
        contents.set(5,6, ClickableItem.of(createZItem(as.getRightArmPose(), "Right Arm"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setRightArmPose(Utils.addAngle(as.getRightArmPose(), value, Axis.Z));
            e.getInventory().setItem(e.getSlot(), createZItem(as.getRightArmPose(), "Right Arm"));

        }));
        return contents;
    }

    /**
     * Left leg uses column 7 and right leg column 8, the last two columns of the grid.
     */
    public InventoryContents createLegs(InventoryContents contents) {

        contents.set(3,7, ClickableItem.of(createXItem(as.getLeftLegPose(), "Left Leg"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setLeftLegPose(Utils.addAngle(as.getLeftLegPose(), value, Axis.X));
            e.getInventory().setItem(e.getSlot(), createXItem(as.getLeftLegPose(), "Left Leg"));
        }));

        contents.set(4,7, ClickableItem.of(createYItem(as.getLeftLegPose(), "Left Leg"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setLeftLegPose(Utils.addAngle(as.getLeftLegPose(), value, Axis.Y));
            e.getInventory().setItem(e.getSlot(), createYItem(as.getLeftLegPose(), "Left Leg"));

        }));
        contents.set(5,7, ClickableItem.of(createZItem(as.getLeftLegPose(), "Left Leg"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setLeftLegPose(Utils.addAngle(as.getLeftLegPose(), value, Axis.Z));
            e.getInventory().setItem(e.getSlot(), createZItem(as.getLeftLegPose(), "Left Leg"));

        }));

        contents.set(3,8, ClickableItem.of(createXItem(as.getRightLegPose(), "Right Leg"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setRightLegPose(Utils.addAngle(as.getRightLegPose(), value, Axis.X));
            e.getInventory().setItem(e.getSlot(), createXItem(as.getRightLegPose(), "Right Leg"));
        }));
        contents.set(4,8, ClickableItem.of(createYItem(as.getRightLegPose(), "Right Leg"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setRightLegPose(Utils.addAngle(as.getRightLegPose(), value, Axis.Y));
            e.getInventory().setItem(e.getSlot(), createYItem(as.getRightLegPose(), "Right Leg"));

        }));
        contents.set(5,8, ClickableItem.of(createZItem(as.getRightLegPose(), "Right Leg"), e->
        {
            double value = e.isShiftClick() ? controller.getHardAdjrad() : controller.getSoftAdjrad();
            value = e.isLeftClick() ? value : -value;
            as.setRightLegPose(Utils.addAngle(as.getRightLegPose(), value, Axis.Z));
            e.getInventory().setItem(e.getSlot(), createZItem(as.getRightLegPose(), "Right Leg"));

        }));
        return contents;
    }

    /**
     * Labels red wool with the X part of a pose. EulerAngle holds radians, so the value is turned
     * into degrees and rounded to one decimal. For example, 0.5 rad is 28.6479 degrees; times 10
     * it is 286.479, Math.round gives 286, and dividing by 10 gives 28.6.
     */
    public ItemStack createXItem(EulerAngle angle, String name) {
        double deg = Math.toDegrees(angle.getX());
        // Math.round returns a long, which widens back into the double; dividing by 10.0 then
        // restores the single decimal place.
        deg = Math.round(deg*10);
        deg = deg / 10.0D;
        ItemStack is = new ItemStack(Material.RED_WOOL);
        return Utils.createItem(is, "§7§l" + name + " §2§lX: §l" + deg);
    }


    /**
     * Same as createXItem for the Y part on green wool, matching the green Y buttons in row 4.
     */
    public ItemStack createYItem(EulerAngle angle, String name) {
        double deg = Math.toDegrees(angle.getY());
        deg = Math.round(deg*10);
        deg = deg / 10.0D;
        ItemStack is = new ItemStack(Material.GREEN_WOOL);
        return Utils.createItem(is, "§7§l" + name + " §2§lY: §l" + deg);
    }

    /**
     * Z part on blue wool, matching the blue Z buttons in row 5.
     */
    public ItemStack createZItem(EulerAngle angle, String name) {
        double deg = Math.toDegrees(angle.getZ());
        deg = Math.round(deg*10);
        deg = deg / 10.0D;
        ItemStack is = new ItemStack(Material.BLUE_WOOL);
        return Utils.createItem(is, "§7§l" + name + " §2§lZ: §l" + deg);
    }

    /**
     * Yaw from a Location is already in degrees, so only the one-decimal rounding applies. A yaw
     * of -45.27 becomes -452.7, rounds to -453 and shows as -45.3; Math.round rounds halves
     * upward, so -452.5 would give -452.
     */
    public ItemStack createRotation(double deg) {
        deg = Math.round(deg*10);
        deg = deg / 10.0D;
        ItemStack is =new ItemStack(Material.GREEN_WOOL);
        return Utils.createItem(is, "§7§l" + " Rotation" + " §2§lY: §l" + deg);
    }
}
