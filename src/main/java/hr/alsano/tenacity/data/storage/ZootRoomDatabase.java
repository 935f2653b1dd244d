/*
 * Declares the abstract Room database with its two DAO accessors and the hand-written migrations
 * that carry an on-disk schema from version 1 to 2 and from 2 to 3. The migrations are exposed
 * through static methods and a companion object so the database builder can register them.
 */
package hr.alsano.tenacity.data.storage;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.game2.GameDao;
import app.profile.ProfileDao;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ZootRoomDatabase extends RoomDatabase {

  public static final ZootRoomDatabase.Companion Companion = new ZootRoomDatabase.Companion();

  private static final Migration migration1To2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE Game  ADD COLUMN difficulty TEXT");
      // Existing rows get -1 as tenacityScore, because a NOT NULL column added to a populated
      // table needs a default. SQLite table names are case-insensitive, so "game" targets the same
      // table as "Game".
      database.execSQL("ALTER TABLE game  ADD COLUMN tenacityScore INTEGER NOT NULL DEFAULT -1");
    }
  };

  private static final Migration migration2To3 = new Migration(2, 3) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // This statement matches the Profile definition in the generated createAllTables, which the
      // schema check compares against after migrating.
      database.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`userName` TEXT NOT NULL, `steamId` TEXT NOT NULL, `avatarUrl` TEXT, `profileUrl` TEXT, PRIMARY KEY(`steamId`))");
    }
  };

  public static final Migration migration1To2() {
    return migration1To2;
  }

  public static final Migration migration2To3() {
    return migration2To3;
  }

  public abstract GameDao getGameDao();

  public abstract ProfileDao getProfileDao();

  public static final class Companion {

    private Companion() {
    }

    public final Migration getMigration1To2() {
      return ZootRoomDatabase.migration1To2();
    }

    public final Migration getMigration2To3() {
      return ZootRoomDatabase.migration2To3();
    }
  }
}
