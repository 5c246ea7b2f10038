/*
 * Wraps one armor stand and copies its six body poses, its six equipment slots and its small,
 * baseplate, invulnerable, visible, arms, gravity and glowing flags onto another stand.
 */
package me.lannelia.ArmorStands;

import org.bukkit.entity.ArmorStand;

public class ArmorStandSettings {
    private ArmorStand as;
    
    public ArmorStandSettings(ArmorStand as){
        this.as = as;
    }
    
    /**
     * Reads the wrapped stand at call time, so it copies that stand's current state, not its state
     * when wrapped; both the source and as1 must be non-null.
     */
    public void copyTo(ArmorStand as1){
        as1.setHeadPose(as.getHeadPose());
        as1.setBodyPose(as.getBodyPose());
        as1.setRightArmPose(as.getRightArmPose());
        as1.setLeftArmPose(as.getLeftArmPose());
        as1.setRightLegPose(as.getRightLegPose());
        as1.setLeftLegPose(as.getLeftLegPose());
        as1.getEquipment().setHelmet(as.getEquipment().getHelmet());
        as1.getEquipment().setChestplate(as.getEquipment().getChestplate());
        as1.getEquipment().setLeggings(as.getEquipment().getLeggings());
        as1.getEquipment().setBoots(as.getEquipment().getBoots());
        as1.getEquipment().setItemInMainHand(as.getEquipment().getItemInMainHand());
        as1.getEquipment().setItemInOffHand(as.getEquipment().getItemInOffHand());
        as1.setSmall(as.isSmall());
        as1.setBasePlate(as.hasBasePlate());
        as1.setInvulnerable(as.isInvulnerable());
        as1.setVisible(as.isVisible());
        as1.setArms(as.hasArms());
        as1.setGravity(as.hasGravity());
        as1.setGlowing(as.isGlowing());
    }
    
    /**
     * Lets callers spot a wrapper around an empty copy slot before calling copyTo, which would
     * throw on a null source.
     */
    public boolean isNull(){
        return as==null;
    }
}
