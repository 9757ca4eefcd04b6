// Stand-in for Cobblemon's Species: a primary and an optional secondary type.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.types.ElementalType;

public record Species(ElementalType primaryType, ElementalType secondaryType) {
    public ElementalType getPrimaryType() { return primaryType; }
    public ElementalType getSecondaryType() { return secondaryType; }
}
