/*
 * Empty marker that is a Marker through DerivedMarkerE and DerivedMarkerD.
 */
package app.marker;

public interface DerivedMarkerA extends DerivedMarkerE
{
}
