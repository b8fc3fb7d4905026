/*
 * Generic callback that is itself a Result and receives one non-null value of its type.
 */
package app.callback;

import result.Result;

import androidx.annotation.NonNull;

public interface ResultCallback<V extends Result>
    extends Result
{
    void deliver(@NonNull V v);
}
