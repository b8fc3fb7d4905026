/*
 * Fixes ResultCallback to ResultF, so it is a ResultF and receives ResultF values.
 */
package app.callback;

import result.ResultF;

public interface ResultCallbackF extends ResultF, ResultCallback<ResultF>
{
}
