/*
 * Holds an 18-type effectiveness table and turns a move type plus one or two defending types into
 * a damage multiplier. The static block maps each name in TYPES to its array position and fills
 * every cell of CHART with 1.0. It then overwrites the non-neutral cells through set, with the row
 * as the attacking type and the column as the defending type. lookup converts names to indices and
 * reads one cell, and calculate multiplies the cells for each defending type. The table is built
 * once at class load and only read afterwards.
 */
package com.cyvador;

import com.cobblemon.mod.common.api.types.ElementalType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class TypeChart {

    /**
     * Order matters: each name's position is the row and column index used by the set calls below,
     * so inserting or reordering a name shifts every entry.
     */
    private static final String[] TYPES = {
        "normal", "fire", "water", "grass", "electric", "ice",
        "fighting", "poison", "ground", "flying", "psychic",
        "bug", "rock", "ghost", "dragon", "dark", "steel", "fairy"
    };

    private static final Map<String, Integer> TYPE_INDEX = new HashMap<>();
    private static final float[][] CHART = new float[TYPES.length][TYPES.length];

    static {
        for (int i = 0; i < TYPES.length; i++) {
            TYPE_INDEX.put(TYPES[i], i);
        }

        // Every pair not set below stays neutral at 1.0, which is why only the 0, 0.5 and 2
        // entries are listed.
        for (float[] row : CHART) {
            Arrays.fill(row, 1.0f);
        }

        // normal
        set(0, 12, 0.5f); set(0, 13, 0.0f); set(0, 16, 0.5f);
        // fire
        set(1, 1, 0.5f); set(1, 2, 0.5f); set(1, 3, 2.0f); set(1, 5, 2.0f);
        set(1, 11, 2.0f); set(1, 12, 0.5f); set(1, 14, 0.5f); set(1, 16, 2.0f);
        // water
        set(2, 1, 2.0f); set(2, 2, 0.5f); set(2, 3, 0.5f); set(2, 8, 2.0f);
        set(2, 12, 2.0f); set(2, 14, 0.5f);
        // grass
        set(3, 1, 0.5f); set(3, 2, 2.0f); set(3, 3, 0.5f); set(3, 7, 0.5f);
        set(3, 8, 2.0f); set(3, 9, 0.5f); set(3, 11, 0.5f); set(3, 12, 2.0f);
        set(3, 14, 0.5f); set(3, 16, 0.5f);
        // electric
        set(4, 2, 2.0f); set(4, 3, 0.5f); set(4, 4, 0.5f); set(4, 8, 0.0f);
        set(4, 9, 2.0f); set(4, 14, 0.5f);
        // ice
        set(5, 1, 0.5f); set(5, 2, 0.5f); set(5, 3, 2.0f); set(5, 5, 0.5f);
        set(5, 8, 2.0f); set(5, 9, 2.0f); set(5, 14, 2.0f); set(5, 16, 0.5f);
        // fighting
        set(6, 0, 2.0f); set(6, 5, 2.0f); set(6, 7, 0.5f); set(6, 9, 0.5f);
        set(6, 10, 0.5f); set(6, 11, 0.5f); set(6, 12, 2.0f); set(6, 13, 0.0f);
        set(6, 15, 2.0f); set(6, 16, 2.0f); set(6, 17, 0.5f);
        // poison
        set(7, 3, 2.0f); set(7, 7, 0.5f); set(7, 8, 0.5f); set(7, 12, 0.5f);
        set(7, 13, 0.5f); set(7, 16, 0.0f); set(7, 17, 2.0f);
        // ground
        set(8, 1, 2.0f); set(8, 3, 0.5f); set(8, 4, 2.0f); set(8, 7, 2.0f);
        set(8, 9, 0.0f); set(8, 11, 0.5f); set(8, 12, 2.0f); set(8, 16, 2.0f);
        // flying
        set(9, 3, 2.0f); set(9, 4, 0.5f); set(9, 6, 2.0f); set(9, 11, 2.0f);
        set(9, 12, 0.5f); set(9, 16, 0.5f);
        // psychic
        set(10, 6, 2.0f); set(10, 7, 2.0f); set(10, 10, 0.5f); set(10, 15, 0.0f);
        set(10, 16, 0.5f);
        // bug
        set(11, 1, 0.5f); set(11, 3, 2.0f); set(11, 6, 0.5f); set(11, 7, 0.5f);
        set(11, 9, 0.5f); set(11, 10, 2.0f); set(11, 13, 0.5f); set(11, 15, 2.0f);
        set(11, 16, 0.5f); set(11, 17, 0.5f);
        // rock
        set(12, 1, 2.0f); set(12, 5, 2.0f); set(12, 6, 0.5f); set(12, 8, 0.5f);
        set(12, 9, 2.0f); set(12, 11, 2.0f); set(12, 16, 0.5f);
        // ghost
        set(13, 0, 0.0f); set(13, 10, 2.0f); set(13, 13, 2.0f); set(13, 15, 0.5f);
        // dragon
        set(14, 14, 2.0f); set(14, 16, 0.5f); set(14, 17, 0.0f);
        // dark
        set(15, 6, 0.5f); set(15, 10, 2.0f); set(15, 13, 2.0f); set(15, 15, 0.5f);
        set(15, 17, 0.5f);
        // steel
        set(16, 1, 0.5f); set(16, 2, 0.5f); set(16, 4, 0.5f); set(16, 5, 2.0f);
        set(16, 12, 2.0f); set(16, 16, 0.5f); set(16, 17, 2.0f);
        // fairy
        set(17, 1, 0.5f); set(17, 6, 2.0f); set(17, 7, 0.5f); set(17, 14, 2.0f);
        set(17, 15, 2.0f); set(17, 16, 0.5f);
    }

    /**
     * Rows are the attacking type and columns the defending type, so set(8, 9, 0.0f) makes ground
     * moves do nothing to flying.
     */
    private static void set(int attacker, int defender, float value) {
        CHART[attacker][defender] = value;
    }

    private static float lookup(String attacker, String defender) {
        Integer a = TYPE_INDEX.get(attacker.toLowerCase());
        Integer d = TYPE_INDEX.get(defender.toLowerCase());
        // Names outside TYPES, on either side, count as neutral instead of failing; lowercasing
        // first lets mixed-case names match the lowercase keys.
        if (a == null || d == null) return 1.0f;
        return CHART[a][d];
    }

    /**
     * Requires a non-null primary, and a single-typed defender needs only one lookup. Dual types
     * multiply: fire against grass/steel is 2.0 * 2.0 = 4.0, and any 0 factor makes the result 0.
     */
    public static float calculate(String moveType, ElementalType primary, @Nullable ElementalType secondary) {
        float m = lookup(moveType, primary.getName());
        if (secondary != null) {
            m *= lookup(moveType, secondary.getName());
        }
        return m;
    }
}
