/*
 * Chat message templates written with & colour and format codes (&6 gold, &e yellow, &l bold),
 * with %Name% tokens such as %Tool_Name%, %Axis_Name%, %Slot% and %Is% marking where a value is
 * placed.
 */
package me.lannelia.ArmorStands;

public class ASEMessages {
       /**
        * The fields are public, static and not final, so any code can reassign these texts at
        * runtime.
        */
       public static String CHOOSE_TOOL = "&6&lClick in the air to select tool";  
       
       public static String CHOOSED_TOOL = "&6&lYou have choosed &e&l%Tool_Name% &6&ltool";
       public static String CHOOSED_AXIS = "&6&lYou choosed &e&l%Axis_Name% &6&laxis";
       public static String CHOOSED_ADJUSTMENT = "&6&lYou choosed &e&l%Adjustment_Name% &6&ladjustment";
       public static String CHOOSED_SLOT = "&6&lYou choosed slot number &e&l%Slot%";
       
       public static String NO_STAND_CHOOSED = "&6&lYou have no copied Armor Stands";
       public static String NO_COPIED_AT_SLOT = "&6&lYou have no copied Armor Stands at choosed slot";
       public static String NO_STAND_IN_USE = "&6&lYou need to select armor stand before using this function";
       
       /**
        * These toggle messages share the %Is% token, which holds the flag's new state after a tool
        * is used.
        */
       public static String VISIBLE_USED = "&6&lVisible set to &e&l%Is%";
       public static String SMALL_USED = "&6&lSmall set to &e&l%Is%";
       public static String ARMS_USED = "&6&lArms set to &e&l%Is%";
       public static String GRAVITY_USED = "&6&lGravity set to &e&l%Is%";
       public static String BASEPLATE_USED = "&6&lBasePlate set to &e&l%Is%";
       public static String POSTURE_RESETTED = "&6&lPosture resetted ";
       
       public static String TARGET_ON = "&6&lTargetMode set to &e&l%Is%";
       public static String TARGET_DESTROYED = "&6&lYour target ArmorStand was destroyed";
       public static String NOT_TARGET = "&6&lYou cannot edit another stand if its not target";
}
