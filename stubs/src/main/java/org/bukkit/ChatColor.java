// Stand-in of the Bukkit API (stubs/): the colours Packs uses.
package org.bukkit;

public enum ChatColor {
    GOLD('6'), RED('c'), GREEN('a'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /**
     * Strips § and any next character; Bukkit strips only valid codes.
     */
    public static String stripColor(String text) {
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
