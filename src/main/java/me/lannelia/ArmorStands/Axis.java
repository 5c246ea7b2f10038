package me.lannelia.ArmorStands;

/**
 * The axis that position and pose tools work along. The chosen-axis message prints its name.
 */
public enum Axis {
    X,
    Y,
    Z
}
