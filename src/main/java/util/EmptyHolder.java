/*
 * Declares an empty final class with no members.
 */
package util;

public final class EmptyHolder {
}
