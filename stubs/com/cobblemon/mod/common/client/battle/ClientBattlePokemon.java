// Stand-in for Cobblemon's ClientBattlePokemon.
package com.cobblemon.mod.common.client.battle;

import com.cobblemon.mod.common.pokemon.Species;

/**
 * Holds the species only, whereas Cobblemon's also tracks health and status.
 */
public record ClientBattlePokemon(Species species) {
    public Species getSpecies() { return species; }
}
