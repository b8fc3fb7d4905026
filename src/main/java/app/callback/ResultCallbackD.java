/*
 * Fixes ResultCallback to ResultD, so it is a ResultD and receives ResultD values.
 */
package app.callback;

import result.ResultD;

public interface ResultCallbackD extends ResultD, ResultCallback<ResultD>
{
}
