/*
 * Expects TypeChart.calculate to multiply the move type's factor against each defending type, to
 * match type names in any letter case, and to give 1 for a move type outside the chart.
 */
package com.cyvador;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cobblemon.mod.common.api.types.ElementalType;

import org.junit.jupiter.api.Test;

class TypeChartTest {

    private static float rate(String move, String primary, String secondary) {
        // A null secondary stays null, so the species is single-typed.
        return TypeChart.calculate(move, new ElementalType(primary), secondary == null ? null : new ElementalType(secondary));
    }

    @Test
    void multipliesTheMoveTypeAgainstEachDefendingType() {
        // Ice is 2× against grass and 2× against flying, so 2 × 2 = 4.
        assertEquals(4.0f, rate("ice", "grass", "flying"));
        assertEquals(2.0f, rate("Fire", "GRASS", null));
        assertEquals(1.0f, rate("sound", "water", null));
    }
}
