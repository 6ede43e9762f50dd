/*
 * Releases what it holds when the room is left.
 */
package sytato.api;

/** Something that lets go of what it holds when the room is left. */
public interface Releasable {

    void release();
}
