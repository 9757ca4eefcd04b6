/*
 * Runs Example.main with the given arguments and captures what it prints, then checks each enabled
 * move's label text, position and colour. It also checks that a disabled move, or a battle with no
 * opponent, prints the move line but draws nothing.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ExampleTest {

    private static String run(String... args) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 keep the ½ and ¼ labels intact when the bytes are turned back into
        // text, and finally restores System.out even when main throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Example.main(args);
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void labelsEachEnabledMoveTileAgainstTheOpponent() throws Exception {
        // Against ground/rock, electric is 0 because ground is immune, grass is 2 × 2 = 4, fire is
        // 1 × ½ and poison is ½ × ½. Tiles go two per row, 94 apart across and 26 down, and each
        // label sits 34 right and 14 below its tile's corner.
        assertEquals("""
            mod cyvador loaded
            move electric
              draws "0x" at x=46 y=34 colour FF5555
            move grass
              draws "4x" at x=140 y=34 colour 55FF55
            move fire
              draws "\u00BDx" at x=46 y=60 colour FFAA00
            move poison
              draws "\u00BCx" at x=140 y=60 colour FF6600
            move ice (disabled)
            """, run("ground/rock", "electric", "grass", "fire", "poison", "!ice"));
        // With "none" the move tile has no opponent to rate against, so only the move line is
        // printed.
        assertEquals("mod cyvador loaded\nmove grass\n", run("none", "grass"));
    }
}
