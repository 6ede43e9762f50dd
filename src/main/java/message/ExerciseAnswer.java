/*
 * Plain Serializable bean with public fields and matching getters and setters. All values start
 * null or false, and nothing here checks or defaults them. Being Serializable, a message and its
 * options can be put whole into an Intent or Bundle.
 */
package message;

import java.io.Serializable;
import java.util.List;

/**
 * One message of a chat exercise: the other side's line (sender "0", with the options to answer
 * it) or a reply (sender "1", shown for the option whose flag it carries).
 */
public class ExerciseAnswer implements Serializable {
    /**
     * A fixed serial id keeps stored copies readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public String status;
    /**
     * Compared as text: "0" and "1" are strings, not numbers.
     */
    public String sender;
    public boolean selected;
    public String text;
    public String audio;
    public String image;
    public String flowTitle;
    public String flowId;
    /**
     * For a reply, this holds the flag of the option it answers, and is matched as text against
     * AnswerOption.flag.
     */
    public String flag;
    /**
     * May be null, because nothing here creates a default list.
     */
    public List<AnswerOption> options;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFlowTitle() {
        return flowTitle;
    }

    public void setFlowTitle(String flowTitle) {
        this.flowTitle = flowTitle;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<AnswerOption> getOptions() {
        return options;
    }

    public void setOptions(List<AnswerOption> options) {
        this.options = options;
    }

    /**
     * An option of a message; flag "1" is the right one.
     */
    public static class AnswerOption implements Serializable {
        /**
         * The option keeps its own fixed serial id, since it is serialized along with its message.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Text value; only "1" marks the right option, and any other value, null included, means
         * wrong.
         */
        public String flag;
        public String audio;
        public String text;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
