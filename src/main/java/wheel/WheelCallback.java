package wheel;

/** Marks the parts of the period wheel picker (its screen and its adapter). */
public interface WheelCallback {
}
