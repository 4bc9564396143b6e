// Stand-in for the game's crosshair target.
package net.minecraft;

public abstract class class_239 {
}
