package app.callback;

import result.Result;

import annotation.NonNull;

/**
 * A result that also accepts a delivered non-null result of type V.
 */
public interface ResultCallback<V extends Result>
    extends Result
{
    void deliver(@NonNull V v);
}
