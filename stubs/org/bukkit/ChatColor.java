package org.bukkit;

/**
 * Stand-in for the chat colours the plug-in names, and the '§' colour codes.
 */
public enum ChatColor {
    RED, BLUE, DARK_AQUA;

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

    /**
     * Turns altColorChar followed by a colour code into '§' and that code.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
                chars[i] = '§';
            }
        }
        return new String(chars);
    }

    public static String stripColor(String text) {
        return text == null ? null : text.replaceAll("§[" + CODES + "]", "");
    }
}
