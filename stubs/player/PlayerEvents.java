// Stand-in for the live room SDK's player events (the player is not rebuilt); the app hands a
// Listener on to PlayerController.setSource and calls none of its members.
package player;

public class PlayerEvents {

    public interface Listener {
    }
}
