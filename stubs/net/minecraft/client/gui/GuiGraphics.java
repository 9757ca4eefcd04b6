// Stand-in for Minecraft's GuiGraphics: prints each text it draws with its x, y and colour.
package net.minecraft.client.gui;

public class GuiGraphics {
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("  draws \"%s\" at x=%d y=%d colour %06X%n", text, x, y, color);
        return x + font.m_92895_(text);
    }
}
