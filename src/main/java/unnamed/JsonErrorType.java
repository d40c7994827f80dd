/*
 * Error kind with a single constant, for a JSON exception.
 */
package unnamed;

public enum JsonErrorType {

    JSON_EXCEPTION

}
