/*
 * Empty interface whose use the annotation limits to the same library.
 */
package app.compat;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnly
{
}
