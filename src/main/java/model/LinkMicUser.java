/*
 * Plain mutable fields; both flags start false until set.
 */
package model;

/** A user of a link-mic session: who, whether it is this device's user, and their camera and mic. */
public class LinkMicUser {

    public String userId;
    public boolean self;
    public boolean videoEnabled;
    public boolean micEnabled;
}
