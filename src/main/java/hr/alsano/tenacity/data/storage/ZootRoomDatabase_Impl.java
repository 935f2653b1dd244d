/*
 * Room's generated implementation of the database builds the open helper that creates, migrates
 * and checks the Game and Profile tables at schema version 3, and lazily creates one DAO object of
 * each type. Opening a file goes through the RoomOpenHelper delegate. On a fresh file it creates
 * the tables and records the schema hash; on every open it stores the handle, starts invalidation
 * tracking and forwards events to the registered callbacks. clearAllTables, the DAO getters and
 * the type-converter map all go through this instance to reach the open database.
 */
package hr.alsano.tenacity.data.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.game2.GameDao;
import app.game2.GameDaoImpl;
import app.profile.ProfileDao;
import app.profile.ProfileDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ZootRoomDatabase_Impl extends ZootRoomDatabase {
  /**
   * Volatile so that the unsynchronized first read in getGameDao sees a fully built instance that
   * another thread created under the lock.
   */
  private volatile GameDao _gameDao;

  private volatile ProfileDao _profileDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty, and the tracker watches only
    // the two table names passed after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Game","Profile");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 3 is the schema version handed to SQLite; an older file is upgraded
    // through the registered migrations before onValidateSchema runs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key (id, userId) lets the same game id appear once for each user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `name` TEXT, `totalPlaytimeMins` INTEGER NOT NULL, `recentPlaytimeMins` INTEGER NOT NULL, `logoUrl` TEXT, `completedAchievementCount` INTEGER NOT NULL, `totalAchievementCount` INTEGER NOT NULL, `tenacityScore` INTEGER NOT NULL, `difficulty` TEXT, PRIMARY KEY(`id`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`userName` TEXT NOT NULL, `steamId` TEXT NOT NULL, `avatarUrl` TEXT, `profileUrl` TEXT, PRIMARY KEY(`steamId`))");
        // The row with id 42 holds the identity hash; RoomOpenHelper compares it on later opens
        // with the hash given to its constructor to detect a schema that changed without a version
        // bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecf2e40c441a5cc9d8603afa577f440d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only Game and Profile, then lets each registered callback react through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Game`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        if (ZootRoomDatabase_Impl.this.mCallbacks != null) {
          int _size = ZootRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ZootRoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after createAllTables on a brand-new file, so callbacks can rely on both
        // tables existing.
        if (ZootRoomDatabase_Impl.this.mCallbacks != null) {
          int _size = ZootRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ZootRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The assignment comes before internalInitInvalidationTracker(_db) and before the callbacks, so all of them already see
        // this _db.
        ZootRoomDatabase_Impl.this.mDatabase = _db;
        ZootRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ZootRoomDatabase_Impl.this.mCallbacks != null) {
          int _size = ZootRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ZootRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS synchronization triggers left in the file once migrations have run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These are the expected columns. TableInfo.Column takes the name, SQL type, not-null
        // flag, primary-key position (0 for none, 1 and 2 for id and userId), default value and
        // origin. The table read from the file is compared as a whole.
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(10);
        _columnsGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGame.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsGame.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGame.put("totalPlaytimeMins", new TableInfo.Column("totalPlaytimeMins", "INTEGER", true, 0, null, 1));
        _columnsGame.put("recentPlaytimeMins", new TableInfo.Column("recentPlaytimeMins", "INTEGER", true, 0, null, 1));
        _columnsGame.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        _columnsGame.put("completedAchievementCount", new TableInfo.Column("completedAchievementCount", "INTEGER", true, 0, null, 1));
        _columnsGame.put("totalAchievementCount", new TableInfo.Column("totalAchievementCount", "INTEGER", true, 0, null, 1));
        _columnsGame.put("tenacityScore", new TableInfo.Column("tenacityScore", "INTEGER", true, 0, null, 1));
        _columnsGame.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGame = new TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(_db, "Game");
        // A mismatch returns a failed result carrying both descriptions instead of throwing here,
        // and Profile is then not checked; RoomOpenHelper reports the failed result as a migration
        // error.
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "Game(hr.alsano.tenacity.data.model.game.Game).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(4);
        _columnsProfile.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("steamId", new TableInfo.Column("steamId", "TEXT", true, 1, null, 1));
        _columnsProfile.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsProfile.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(hr.alsano.tenacity.data.model.profile.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Reached only when both tables match what the entities expect.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ecf2e40c441a5cc9d8603afa577f440d", "ea3d305b4cc53493f4dfbbd9c2e9ead9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration chooses the concrete SQLite helper; this method
    // only wires the file name and the Room callback into it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure part way leaves neither table emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Game`");
      _db.execSQL("DELETE FROM `Profile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so it runs even when a delete fails. The FULL checkpoint moves WAL
      // content into the main file, and VACUUM then reclaims freed pages. SQLite rejects VACUUM
      // inside a transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, which matches the empty set returned by getRequiredAutoMigrationSpecs().
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter classes its implementation needs, so Room can match
    // them against the converters supplied when the database is built.
    _typeConvertersMap.put(GameDao.class, GameDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GameDao getGameDao() {
    // This is double-checked locking: once the DAO exists, the fast path skips the lock, and the
    // second check under the lock keeps two threads from each creating one.
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDaoImpl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public ProfileDao getProfileDao() {
    // Uses the same lazy, locked creation as getGameDao, backed by its own volatile field.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }
}
