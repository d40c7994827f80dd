/*
 * Error kind with a single constant, for a value that could not be read.
 */
package unnamed;

public enum ValueErrorType {

    COULDNT_GET_VALUE

}
