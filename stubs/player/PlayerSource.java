// Stand-in for the live room SDK's player listener type (the player is not rebuilt); the app hands
// one on to PlayerController.setPlayerListener and calls none of its members.
package player;

public interface PlayerSource {
}
