package hr.alsano.tenacity.data.storage;

import androidx.room.RoomDatabase;

import app.game2.GameDao;
import app.profile.ProfileDao;

import u0.j_2;

public abstract class ZootRoomDatabase extends RoomDatabase {

  public static final ZootRoomDatabase.Companion Companion = new ZootRoomDatabase.Companion();

  /**
   * Rows that exist when upgrading from version 1 get -1 for tenacityScore. The column is NOT
   * NULL, and the version-3 CREATE statement declares it the same way, so the column cannot be
   * added without a default.
   */
  private static final r0.b_2 migration1To2 = new r0.b_2(1, 2) {
    @Override
    public void a(j_2 database) {
      database.r("ALTER TABLE Game  ADD COLUMN difficulty TEXT");
      database.r("ALTER TABLE game  ADD COLUMN tenacityScore INTEGER NOT NULL DEFAULT -1");
    }
  };

  /**
   * This CREATE text is identical to the Profile statement used for new installs, so upgraded and
   * new databases end up with the same table.
   */
  private static final r0.b_2 migration2To3 = new r0.b_2(2, 3) {
    @Override
    public void a(j_2 database) {
      database.r("CREATE TABLE IF NOT EXISTS `Profile` (`userName` TEXT NOT NULL, `steamId` TEXT NOT NULL, `avatarUrl` TEXT, `profileUrl` TEXT, PRIMARY KEY(`steamId`))");
    }
  };

  public static final r0.b_2 migration1To2() {
    return migration1To2;
  }

  public static final r0.b_2 migration2To3() {
    return migration2To3;
  }

  public abstract GameDao getGameDao();

  public abstract ProfileDao getProfileDao();

  public static final class Companion {

    private Companion() {
    }

    public final r0.b_2 getMigration1To2() {
      return ZootRoomDatabase.migration1To2();
    }

    public final r0.b_2 getMigration2To3() {
      return ZootRoomDatabase.migration2To3();
    }
  }
}
