/*
 * Fixes ResultCallback to ResultE, so it is a ResultE and receives ResultE values.
 */
package app.callback;

import result.ResultE;

public interface ResultCallbackE extends ResultE, ResultCallback<ResultE>
{
}
