/*
 * Lists the editing tools a player can select: none, flag toggles, whole-stand position and
 * rotation, equipment editing, rotation of each body part, and copy/paste. NONE is the default
 * tool in PlayerSettings. toString returns a readable label rather than the constant name, e.g.
 * SHOW_ARMS prints as "Arms Toggle".
 */
package me.lannelia.ArmorStands;

public enum ToolType {
    NONE("No"),
    RESET_POSTURE("Reset Posture"),
    SHOW_ARMS("Arms Toggle"),
    VISIBLE("Visiblity Toggle"),
    SIZE("Size Toggle"),
    GRAVITY("Gravity Toggle"),
    BASEPLATE("Baseplate Toggle"),
    POSITION("Full Position Change"),
    ROTATION("Full Rotation Change"),
    EQUIPMENT("Equipment Editing"),
    HEAD_POSITION("Head Rotating"),
    BODY_POSITION("Body Rotating"),
    LEFT_ARM_POSITION("Left Arm Rotating"),
    RIGHT_ARM_POSITION("Right Arm Rotating"),
    LEFT_LEG_POSITION("Left Leg Rotating"),
    RIGHT_LEG_POSITION("Right Leg Rotating"),
    COPY("Copy"),
    PASTE("Paste");
    
    String name;
    
    ToolType(String name){
        this.name = name;
    }
    
    public String toString(){
        return name;
    }
}
