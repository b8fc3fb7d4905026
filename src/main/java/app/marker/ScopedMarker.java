/*
 * Marker that extends Marker and nests ChildMarker, which also extends Marker.
 */
package app.marker;

public interface ScopedMarker extends Marker
{
    public interface ChildMarker extends Marker
    { }
}
