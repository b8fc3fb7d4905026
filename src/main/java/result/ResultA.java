/*
 * Marker interface for one result kind; it adds nothing to Result.
 */
package result;

public interface ResultA extends Result {
}
