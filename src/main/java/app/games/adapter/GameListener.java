package app.games.adapter;

/**
 * The name the games page and the search screen give the game-list listener; it is a
 * {@link GameListListener}.
 */
public interface GameListener extends GameListListener {
}
