/*
 * Checks that CompatPaint.setAlpha clamps out-of-range alpha, 300 to 255 and -5 to 0, while the
 * colour's RGB part 0x112233 stays the same.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatPaintTest {
    @Test
    public void setAlphaKeepsRgbAndClampsAlpha() {
        CompatPaint p = new CompatPaint();
        p.setColor(0x80112233);
        p.setAlpha(300);
        assertEquals(255, p.getAlpha());
        assertEquals(0x112233, p.getColor() & 0xFFFFFF);
        p.setAlpha(-5);
        assertEquals(0, p.getAlpha());
        assertEquals(0x112233, p.getColor() & 0xFFFFFF);
    }
}
