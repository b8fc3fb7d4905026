/*
 * Fixes ResultCallback to ResultB, so it is a ResultB and receives ResultB values.
 */
package app.callback;

import result.ResultB;

public interface ResultCallbackB extends ResultB, ResultCallback<ResultB>
{
}
