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

import s0.f_2;

import u0.j_2;
import u0.k_2;

public final class ZootRoomDatabase_Impl extends ZootRoomDatabase {
  private volatile GameDao _gameDao;

  private volatile ProfileDao _profileDao;

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here must match the tables created below. Adding an entity means
    // adding its name here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Game","Profile");
  }

  @Override
  protected k_2 h(DatabaseConfiguration configuration) {
    // The 3 matches the newest version reached by the migrations in ZootRoomDatabase (2 to 3).
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void a(j_2 _db) {
        _db.r("CREATE TABLE IF NOT EXISTS `Game` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `name` TEXT, `totalPlaytimeMins` INTEGER NOT NULL, `recentPlaytimeMins` INTEGER NOT NULL, `logoUrl` TEXT, `completedAchievementCount` INTEGER NOT NULL, `totalAchievementCount` INTEGER NOT NULL, `tenacityScore` INTEGER NOT NULL, `difficulty` TEXT, PRIMARY KEY(`id`, `userId`))");
        _db.r("CREATE TABLE IF NOT EXISTS `Profile` (`userName` TEXT NOT NULL, `steamId` TEXT NOT NULL, `avatarUrl` TEXT, `profileUrl` TEXT, PRIMARY KEY(`steamId`))");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash passed with the delegate. Change both together
        // whenever the schema changes.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecf2e40c441a5cc9d8603afa577f440d')");
      }

      @Override
      public void b(j_2 _db) {
        // Both entity tables are dropped before the callbacks in the list run. Nothing in this
        // method recreates them.
        _db.r("DROP TABLE IF EXISTS `Game`");
        _db.r("DROP TABLE IF EXISTS `Profile`");
        // When the list is null, the tables are still dropped and no callbacks run.
        if (ZootRoomDatabase_Impl.this.h != null) {
          int _size = ZootRoomDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ZootRoomDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(j_2 _db) {
        if (ZootRoomDatabase_Impl.this.h != null) {
          int _size = ZootRoomDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ZootRoomDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(j_2 _db) {
        // The assignment comes before w(_db) and before the callbacks, so all of them already see
        // this _db.
        ZootRoomDatabase_Impl.this.a = _db;
        ZootRoomDatabase_Impl.this.w(_db);
        if (ZootRoomDatabase_Impl.this.h != null) {
          int _size = ZootRoomDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ZootRoomDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(j_2 _db) {
      }

      @Override
      public void f(j_2 _db) {
        s0.c_2.b(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(j_2 _db) {
        // The size 10 equals the number of columns put below. The fourth argument is 1 for id and
        // 2 for userId, following PRIMARY KEY(`id`, `userId`); every other column uses 0.
        final HashMap<String, f_2.a_2> _columnsGame = new HashMap<String, f_2.a_2>(10);
        _columnsGame.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGame.put("userId", new f_2.a_2("userId", "TEXT", true, 2, null, 1));
        _columnsGame.put("name", new f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsGame.put("totalPlaytimeMins", new f_2.a_2("totalPlaytimeMins", "INTEGER", true, 0, null, 1));
        _columnsGame.put("recentPlaytimeMins", new f_2.a_2("recentPlaytimeMins", "INTEGER", true, 0, null, 1));
        _columnsGame.put("logoUrl", new f_2.a_2("logoUrl", "TEXT", false, 0, null, 1));
        _columnsGame.put("completedAchievementCount", new f_2.a_2("completedAchievementCount", "INTEGER", true, 0, null, 1));
        _columnsGame.put("totalAchievementCount", new f_2.a_2("totalAchievementCount", "INTEGER", true, 0, null, 1));
        _columnsGame.put("tenacityScore", new f_2.a_2("tenacityScore", "INTEGER", true, 0, null, 1));
        _columnsGame.put("difficulty", new f_2.a_2("difficulty", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysGame = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesGame = new HashSet<f_2.d_2>(0);
        final f_2 _infoGame = new f_2("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final f_2 _existingGame = f_2.a(_db, "Game");
        // On a mismatch the result carries both the expected and the found description. Profile is
        // not checked in that case.
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "Game(hr.alsano.tenacity.data.model.game.Game).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // The size 4 equals the column count. steamId alone has 1 in the fourth argument, matching
        // PRIMARY KEY(`steamId`).
        final HashMap<String, f_2.a_2> _columnsProfile = new HashMap<String, f_2.a_2>(4);
        _columnsProfile.put("userName", new f_2.a_2("userName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("steamId", new f_2.a_2("steamId", "TEXT", true, 1, null, 1));
        _columnsProfile.put("avatarUrl", new f_2.a_2("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsProfile.put("profileUrl", new f_2.a_2("profileUrl", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysProfile = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesProfile = new HashSet<f_2.d_2>(0);
        final f_2 _infoProfile = new f_2("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final f_2 _existingProfile = f_2.a(_db, "Profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(hr.alsano.tenacity.data.model.profile.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ecf2e40c441a5cc9d8603afa577f440d", "ea3d305b4cc53493f4dfbbd9c2e9ead9");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final k_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<r0.b_2> j(
      final Map<Class<? extends r0.a_2>, r0.a_2> autoMigrationSpecs) {
    // There are no auto-migrations, which matches the empty set returned by p().
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends r0.a_2>> p() {
    final Set<Class<? extends r0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends r0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is mapped to the converter list its generated implementation reports.
    _typeConvertersMap.put(GameDao.class, GameDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GameDao getGameDao() {
    // Double-checked locking: volatile makes a DAO built inside the lock visible to threads that
    // skip the lock. At most one instance is built per database object.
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
