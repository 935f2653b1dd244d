package app.markers;

/**
 * Listener with separate calls for game entry events and data snapshots.
 */
public interface GameCallback {
  void onGameEntry(CallbackEvent game);
  void onSnapshot(com.google.firebase.database.a_2 data);
}
