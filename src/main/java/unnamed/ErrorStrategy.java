/*
 * Two error-handling choices: discard on error, or recover from it.
 */
package unnamed;

public enum ErrorStrategy {
    OnErrorDiscard,
    OnErrorRecover
}
