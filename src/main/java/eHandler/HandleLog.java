/*
 * Declares an empty public class with no fields or methods.
 */
package eHandler;

public class HandleLog{
}
