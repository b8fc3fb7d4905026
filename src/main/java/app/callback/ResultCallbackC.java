/*
 * Fixes ResultCallback to ResultC, so it is a ResultC and receives ResultC values.
 */
package app.callback;

import result.ResultC;

public interface ResultCallbackC extends ResultC, ResultCallback<ResultC>
{
}
