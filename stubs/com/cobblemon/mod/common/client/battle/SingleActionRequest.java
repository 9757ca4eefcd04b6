// Stand-in for Cobblemon's SingleActionRequest.
package com.cobblemon.mod.common.client.battle;

/**
 * Holds the active Pokémon only, whereas Cobblemon's also carries the move set.
 */
public record SingleActionRequest(ActiveClientBattlePokemon activePokemon) {
    public ActiveClientBattlePokemon getActivePokemon() { return activePokemon; }
}
