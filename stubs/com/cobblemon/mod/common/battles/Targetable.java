// Stand-in for Cobblemon's Targetable.
package com.cobblemon.mod.common.battles;

import java.util.List;

public interface Targetable {
    List<Targetable> getAdjacentOpponents();
}
