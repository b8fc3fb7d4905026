/*
 * A Paint whose alpha setter clamps its input to 0–255 on every API level, and below API 30 writes
 * the value through the color instead of calling the base setter. Its constructors can also
 * install a Porter-Duff transfer mode, and text locale changes are dropped.
 */
package app.compat;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import util.MathUtils;

public class CompatPaint extends Paint {
    public CompatPaint() {
        super();
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode xfermode) {
        super();
        setXfermode(new PorterDuffXfermode(xfermode));
    }

    public CompatPaint(int flags, PorterDuff.Mode xfermode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(xfermode));
    }

    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the alpha is written into the color's top byte.
            int alpha = MathUtils.clamp(a, 0, 255);
            int color = getColor();
            // Because & binds tighter than |, the RGB bits are kept and the top byte is replaced.
            // For example, a=300 on color 0x80FF0000 clamps to 255 and gives 0xFFFF0000, while
            // a=-5 gives alpha 0.
            color = color & 0xFFFFFF | (alpha << 24);
            setColor(color);
        } else {
            a = MathUtils.clamp(a, 0, 255);
            super.setAlpha(a);
        }
    }

    /**
     * The base method is not called, so the paint keeps whatever locales it already had.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Locale changes are ignored.
    }
}
