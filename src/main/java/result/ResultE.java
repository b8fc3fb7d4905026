/*
 * Marker interface for one result kind; it adds nothing to Result.
 */
package result;

public interface ResultE extends Result {
}
