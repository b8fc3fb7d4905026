package common;

import android.app.Activity;
import android.view.ViewGroup;

public class ContextHelper {
    /**
     * The activity's content view, the root that full-screen ads are put into.
     */
    public static ViewGroup getRootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
