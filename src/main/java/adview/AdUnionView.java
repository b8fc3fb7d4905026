package adview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container a native ad is shown in.
 */
public class AdUnionView extends FrameLayout {
    public AdUnionView(Context context) {
        super(context);
    }
}
