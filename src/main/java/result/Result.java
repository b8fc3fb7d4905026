package result;

/**
 * Marker type of every result.
 */
public interface Result {
}
