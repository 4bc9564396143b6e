// Stand-in for the loader's side names.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
