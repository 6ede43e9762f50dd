/*
 * Declares no members, and being final it cannot be extended.
 */
package misc;

public final class EmptyMarker {
}
