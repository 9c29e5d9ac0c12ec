package markers;

/**
 * Marks a read-only iterator or collection that is mapped to a plain Java type.
 */
public interface MappedMarker {
}
