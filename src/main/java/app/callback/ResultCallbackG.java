/*
 * Fixes ResultCallback to ResultG, so it is a ResultG and receives ResultG values.
 */
package app.callback;

import result.ResultG;

public interface ResultCallbackG extends ResultG, ResultCallback<ResultG>
{
}
