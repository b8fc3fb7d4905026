/*
 * Fixes ResultCallback to ResultA, so it is a ResultA and receives ResultA values.
 */
package app.callback;

import result.ResultA;

public interface ResultCallbackA extends ResultA, ResultCallback<ResultA>
{
}
