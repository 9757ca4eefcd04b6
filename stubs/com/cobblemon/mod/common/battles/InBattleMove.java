// Stand-in for Cobblemon's InBattleMove.
package com.cobblemon.mod.common.battles;

public record InBattleMove(boolean disabled) {
    public boolean getDisabled() { return disabled; }
}
