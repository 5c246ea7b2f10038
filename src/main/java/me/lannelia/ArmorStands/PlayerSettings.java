/*
 * Holds one player's editor state: the selected tool, axis and adjustment, an optional target
 * stand, and nine copy slots with a current slot index. addToSlots places a stand into the chosen
 * slot, or into the first empty one when none is chosen, and getSlot wraps the stand in the
 * current slot. The setters return this, so calls can be chained.
 */
package me.lannelia.ArmorStands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.ArmorStand;

public class PlayerSettings {
    /**
     * -1 means no slot is chosen; any other value must be 0–8, or addToSlots and getSlot will
     * index outside copySlots.
     */
    private int targetSlot = -1;
    private ArmorStand[] copySlots;
    private ToolType toolType = ToolType.NONE;
    private Axis axis = Axis.X;
    private Adjustment adjustment = Adjustment.HARD;
    private ArmorStand targetStand;
    
    public PlayerSettings(){
        copySlots = new ArmorStand[9];
        targetStand = null;
    }
    
    public ToolType getToolType(){
        return toolType;
    }

    public PlayerSettings setToolType(ToolType toolType){
        this.toolType = toolType;
        return this;
    }
    
    public Axis getAxis(){
        return axis;
    }
    
    public PlayerSettings setAxis(Axis axis){
        this.axis = axis;
        return this;
    }
    
    public Adjustment getAdjustment(){
        return adjustment;
    }
    
    public PlayerSettings setAdjustment(Adjustment adjustment){
        this.adjustment = adjustment;
        return this;
    }
    
    /**
     * Returns the internal array itself, so writes through it change this player's slots.
     */
    public ArmorStand[] getCopySlots(){
        return copySlots;
    }
    
    public PlayerSettings setTargetSlot(int slot){
        targetSlot = slot;
        return this;
    }
    
    public ArmorStand getTargetStand(){
        return targetStand;
    }
    
    public PlayerSettings setTargetStand(ArmorStand as){
        targetStand = as;
        return this;
    }
    
    public PlayerSettings addToSlots(ArmorStand as){
        // With a slot chosen, that slot is overwritten even if it already holds a stand.
        if(targetSlot>=0)
            copySlots[targetSlot] = as;
        else {
            List<Integer> availableSlots = new ArrayList<>();
            int i = 0;
            // Collects empty slot indexes in order, e.g. slots 0 and 1 filled, the rest empty,
            // gives [2..8], so slot 2 is used and becomes targetSlot; later calls then overwrite
            // slot 2.
            for(ArmorStand s:copySlots){
                if(s==null)
                    availableSlots.add(i);
                i++;
            }
            // All nine slots full: slot 0 is overwritten and selected.
            if(availableSlots.isEmpty()){
                copySlots[0] = as;
                targetSlot = 0;
            }
            else {
                Collections.sort(availableSlots);
                copySlots[availableSlots.get(0)] = as;
                targetSlot = availableSlots.get(0);
            }
        }
        return this;
    }
    
    public ArmorStandSettings getSlot(){
        if(targetSlot==-1)
            return null;
        // The chosen slot may hold null, giving a wrapper whose isNull() is true.
        return new ArmorStandSettings(copySlots[targetSlot]);
    }
}
