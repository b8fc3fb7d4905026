/*
 * Fixes ResultCallback to ResultH, so it is a ResultH and receives ResultH values.
 */
package app.callback;

import result.ResultH;

public interface ResultCallbackH extends ResultH, ResultCallback<ResultH>
{
}
