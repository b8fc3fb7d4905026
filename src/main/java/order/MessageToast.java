package order;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

/**
 * Looks up the app's resources by name ("R.type.name") and shows toasts.
 */
public class MessageToast {

    /** The id of "R.<type>.<name>" in the app's package, 0 when there is none. */
    public static int getResId(Context context, String name) {
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }

    /** The view of "R.id.<name>" in the window. */
    public static View findView(Window window, String name) {
        return window.findViewById(getResId(window.getContext(), name));
    }

    /** Shows the string "R.string.<name>" as a toast. */
    public static void showToast(Context context, String name) {
        show(context, context.getString(getResId(context, name)));
    }

    /** Shows the text as a toast: at once on the main thread, else posted to it. */
    public static void show(Context context, String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(context, text));
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
