package common;

/**
 * Base of the classes that build sequences.
 */
public class SequenceFacadeBase {
}
