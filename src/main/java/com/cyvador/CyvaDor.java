/*
 * Registers the mod with Forge under the identifier held in MOD_ID.
 */
package com.cyvador;

import net.minecraftforge.fml.common.Mod;

@Mod(CyvaDor.MOD_ID)
public class CyvaDor {
    public static final String MOD_ID = "cyvador";
}
