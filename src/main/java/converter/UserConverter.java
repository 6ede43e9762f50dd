/*
 * Maps a conference user to a new link-mic user and copies only userId; a null input gives null.
 */
package converter;

import conference.message.ConfUserModel;

import model.LinkMicUser;

/** Turns a conference user into a link-mic user. */
public final class UserConverter {

    public static LinkMicUser convert(ConfUserModel model) {
        if (model == null) return null;
        LinkMicUser user = new LinkMicUser();
        user.userId = model.userId;
        return user;
    }
}
