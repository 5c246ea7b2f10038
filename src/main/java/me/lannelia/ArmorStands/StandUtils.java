/*
 * Declares the StandUtils class, which has no fields or methods.
 */
package me.lannelia.ArmorStands;

public class StandUtils {
}
