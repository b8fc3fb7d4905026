/*
 * Root marker interface with no members, extended by the other markers.
 */
package app.marker;

public interface Marker
{
}
