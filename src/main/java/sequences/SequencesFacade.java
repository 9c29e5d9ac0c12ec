package sequences;

/**
 * Base of the classes that hold the sequence functions.
 */
public class SequencesFacade {
}
