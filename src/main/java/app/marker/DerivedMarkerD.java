/*
 * Empty marker interface that directly extends Marker, with no members.
 */
package app.marker;

public interface DerivedMarkerD extends Marker
{
}
