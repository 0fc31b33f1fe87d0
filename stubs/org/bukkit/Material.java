// Paper API stand-in.
package org.bukkit;

public enum Material { PAPER, AIR }
