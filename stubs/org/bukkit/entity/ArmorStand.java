package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.EulerAngle;

/**
 * Stand-in for an armor stand: six poses in radians, starting at 0, and its flags. Visible and
 * base plate start true.
 */
public class ArmorStand extends LivingEntity {
    private EulerAngle headPose, bodyPose, leftArmPose, rightArmPose, leftLegPose, rightLegPose;
    private boolean small, arms;
    private boolean basePlate = true, visible = true;

    public ArmorStand(Location location) {
        super(location, 1.7775);
        // Every pose starts at 0 here, unlike Minecraft, where the arms and legs start slightly
        // tilted, for example the right arm at -15°, 0, 10°.
        headPose = bodyPose = leftArmPose = rightArmPose = leftLegPose = rightLegPose = new EulerAngle(0, 0, 0);
    }

    public EulerAngle getHeadPose() {
        return headPose;
    }

    public void setHeadPose(EulerAngle pose) {
        headPose = pose;
    }

    public EulerAngle getBodyPose() {
        return bodyPose;
    }

    public void setBodyPose(EulerAngle pose) {
        bodyPose = pose;
    }

    public EulerAngle getLeftArmPose() {
        return leftArmPose;
    }

    public void setLeftArmPose(EulerAngle pose) {
        leftArmPose = pose;
    }

    public EulerAngle getRightArmPose() {
        return rightArmPose;
    }

    public void setRightArmPose(EulerAngle pose) {
        rightArmPose = pose;
    }

    public EulerAngle getLeftLegPose() {
        return leftLegPose;
    }

    public void setLeftLegPose(EulerAngle pose) {
        leftLegPose = pose;
    }

    public EulerAngle getRightLegPose() {
        return rightLegPose;
    }

    public void setRightLegPose(EulerAngle pose) {
        rightLegPose = pose;
    }

    public boolean isSmall() {
        return small;
    }

    /**
     * The eye height stays 1.7775 here, unlike Minecraft, where a small stand's eyes sit at half
     * that height.
     */
    public void setSmall(boolean small) {
        this.small = small;
    }

    public boolean hasArms() {
        return arms;
    }

    public void setArms(boolean arms) {
        this.arms = arms;
    }

    public boolean hasBasePlate() {
        return basePlate;
    }

    public void setBasePlate(boolean basePlate) {
        this.basePlate = basePlate;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
