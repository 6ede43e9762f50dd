/*
 * A mutable holder for a public boolean and int, which default to false and 0.
 */
package flags;

public class FlagHolder{

    public FlagHolder() {
    }

    public boolean enabled;

    public int count;
}
