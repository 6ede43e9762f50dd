/*
 * Adds no members; names the player type the proxies return.
 */
package live.proxy;

import app.liveplayer.PlayerController;

public interface LivePlayer extends PlayerController {
}
