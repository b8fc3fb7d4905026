/*
 * Fixes ResultCallback to ResultJ, so it is a ResultJ and receives ResultJ values.
 */
package app.callback;

import result.ResultJ;

public interface ResultCallbackJ extends ResultJ, ResultCallback<ResultJ>
{
}
