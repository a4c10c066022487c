package app.core;

/**
 * Contract for any object that can report an Outcome.
 */
public abstract interface ResultProvider {
    Outcome getOutcome();
}
