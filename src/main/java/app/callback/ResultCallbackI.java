/*
 * Fixes ResultCallback to ResultI, so it is a ResultI and receives ResultI values.
 */
package app.callback;

import result.ResultI;

public interface ResultCallbackI extends ResultI, ResultCallback<ResultI>
{
}
