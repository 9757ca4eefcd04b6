// Stand-in for Cobblemon's ActiveClientBattlePokemon: a battle position, perhaps empty.
package com.cobblemon.mod.common.client.battle;

import com.cobblemon.mod.common.battles.Targetable;

import java.util.List;

public record ActiveClientBattlePokemon(ClientBattlePokemon battlePokemon, List<Targetable> adjacentOpponents) implements Targetable {
    public ClientBattlePokemon getBattlePokemon() { return battlePokemon; }
    /**
     * Returns the given list, whereas Cobblemon derives it from battle positions.
     */
    @Override public List<Targetable> getAdjacentOpponents() { return adjacentOpponents; }
}
