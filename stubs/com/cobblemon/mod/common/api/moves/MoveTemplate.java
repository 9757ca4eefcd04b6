// Stand-in for Cobblemon's MoveTemplate.
package com.cobblemon.mod.common.api.moves;

import com.cobblemon.mod.common.api.types.ElementalType;

/**
 * Holds only the type, unlike Cobblemon's fuller MoveTemplate.
 */
public record MoveTemplate(ElementalType elementalType) {
    public ElementalType getElementalType() { return elementalType; }
}
