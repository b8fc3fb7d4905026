/*
 * Empty marker that is a Marker through DerivedMarkerC.
 */
package app.marker;

public interface DerivedMarkerB extends DerivedMarkerC
{
}
