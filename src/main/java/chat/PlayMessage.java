/*
 * Holds one drama-chat bubble's data as plain strings and flags, read and set through getters and
 * setters. Because it is Serializable, a message can be passed whole, for instance in an Intent
 * extra or saved state.
 */
package chat;

import java.io.Serializable;

/**
 * One bubble of the drama chat. type: "0" header, "1" narration, "2" picture, "3" a role's line,
 * "4" the user's scored recording, "5" footer. text is the line's words, audio its sound (or the
 * user's recording), score the apples a recording got (0 to 3); played marks a line already
 * played by itself, toTextVisible a line whose words are shown.
 */
public class PlayMessage implements Serializable {
    /**
     * Keeps the serialized form stable; change it only when an older serialized message no longer
     * needs to be read back.
     */
    private static final long serialVersionUID = 1L;

    private String type;
    private String text;
    private String audio;
    private String pic;
    private String avatar;
    /**
     * Kept as a String, so any numeric use must parse it first.
     */
    private String score;
    /**
     * playing is its own flag, set and cleared apart from played; nothing here ties the two
     * together.
     */
    private boolean playing;
    private boolean played;
    private boolean toTextVisible;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public boolean isToTextVisible() {
        return toTextVisible;
    }

    public void setToTextVisible(boolean toTextVisible) {
        this.toTextVisible = toTextVisible;
    }
}
