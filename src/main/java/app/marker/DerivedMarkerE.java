/*
 * Empty marker that is a Marker through DerivedMarkerD.
 */
package app.marker;

public interface DerivedMarkerE extends DerivedMarkerD
{
}
