/*
 * Enum constants serialise by name, so the receiving screen gets the same constant back.
 */
package common;

/**
 * The three alert tabs; passed between screens as a Serializable extra.
 */
public enum AlertType {
    WARNING,
    ADVISORY,
    MARINE
}
