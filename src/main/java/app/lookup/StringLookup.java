/*
 * Maps a non-null string key to an int, with a variant that takes a boolean flag.
 */
package app.lookup;

import androidx.annotation.NonNull;

public interface StringLookup {
    int resolve(@NonNull final String key);

    int resolveWithFlag(@NonNull final String key, boolean flag);
}
