/*
 * Hands out the room's link-mic service.
 */
package sytato.api;

/** Hands out the room's link-mic service. */
public interface SytaToProvider {

    SytaToService getSytaToService();
}
