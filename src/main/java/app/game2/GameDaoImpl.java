/*
 * Stores and reads the user's games in the Room table Game. Inserts go through an insertion
 * adapter whose bind step writes GameEntry's fields into the INSERT OR REPLACE statement in column
 * order, inside an explicit transaction. Both reads share one SELECT by userId, built by
 * acquireByUser and turned into GameEntry objects by readGames. The one-shot read runs that query
 * once as a suspending call and then releases the statement. The LiveData read reruns it whenever
 * the Game table changes and keeps the statement until the callable is finalized.
 */
package app.game2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.game.GameEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over the Game table, in the form Room generates: id = appId, name = title,
 * totalPlaytimeMins = playtime, recentPlaytimeMins = sessionTime, completedAchievementCount =
 * startProgress, totalAchievementCount = endProgress, tenacityScore = lastUnlock, difficulty =
 * difficultyKey.
 */
public final class GameDaoImpl implements GameDao {

    private static final String SELECT_BY_USER = "SELECT * FROM Game WHERE userId = ?";

    private final RoomDatabase database;

    /**
     * Holds the compiled insert; it is built once in the constructor and reused by every
     * insertGame.
     */
    private final EntityInsertionAdapter<GameEntry> insertionAdapter;

    public GameDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<GameEntry>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, GameEntry entity) {
                // Parameter positions 1 to 10 follow the column list in createQuery. Text fields
                // go through bindText, so a null is stored as SQL NULL instead of being passed to
                // bindString.
                statement.bindLong(1, entity.getAppId());
                bindText(statement, 2, entity.getUserId());
                bindText(statement, 3, entity.getTitle());
                statement.bindLong(4, entity.getPlaytime());
                statement.bindLong(5, entity.getSessionTime());
                bindText(statement, 6, entity.getLogoUrl());
                statement.bindLong(7, entity.getStartProgress());
                statement.bindLong(8, entity.getEndProgress());
                statement.bindLong(9, entity.getLastUnlock());
                bindText(statement, 10, entity.getDifficultyKey());
            }

            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes any row that clashes on the primary key or a unique
                // constraint and writes the new one, so saving a game again updates it instead of
                // failing.
                return "INSERT OR REPLACE INTO `Game` (`id`,`userId`,`name`,`totalPlaytimeMins`,`recentPlaytimeMins`,`logoUrl`,`completedAchievementCount`,`totalAchievementCount`,`tenacityScore`,`difficulty`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insertGame(final GameEntry game, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the insert back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(game);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getGamesByUserId(String userId, Continuation<? super List<GameEntry>> continuation) {
        final RoomSQLiteQuery statement = acquireByUser(userId);
        // The cancellation signal lets a cancelled coroutine stop the running query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<GameEntry>>() {
            @Override
            public List<GameEntry> call() {
                try {
                    return readGames(statement);
                } finally {
                    // The pooled query is released once the read finishes or throws, so Room can
                    // reuse it.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<GameEntry>> observeGamesByUserId(String userId) {
        final RoomSQLiteQuery statement = acquireByUser(userId);
        // The LiveData reruns the callable when the Game table is invalidated while it has
        // observers. The false means the query runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Game"}, false, new Callable<List<GameEntry>>() {
            @Override
            public List<GameEntry> call() {
                return readGames(statement);
            }

            // The same statement serves every rerun, so it is released only when the callable
            // itself is garbage-collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    private static RoomSQLiteQuery acquireByUser(String userId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SELECT_BY_USER, 1);
        // A null userId binds NULL. Because userId = NULL is never true in SQL, such a query
        // returns no rows.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        return statement;
    }

    private List<GameEntry> readGames(RoomSQLiteQuery statement) {
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // here instead of filling the wrong fields.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int totalPlaytimeMins = CursorUtil.getColumnIndexOrThrow(cursor, "totalPlaytimeMins");
            int recentPlaytimeMins = CursorUtil.getColumnIndexOrThrow(cursor, "recentPlaytimeMins");
            int logoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int completedAchievementCount = CursorUtil.getColumnIndexOrThrow(cursor, "completedAchievementCount");
            int totalAchievementCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalAchievementCount");
            int tenacityScore = CursorUtil.getColumnIndexOrThrow(cursor, "tenacityScore");
            int difficulty = CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
            List<GameEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GameEntry item = new GameEntry();
                item.setAppId(cursor.getInt(id));
                // Text columns are checked for NULL so that a null value reaches GameEntry as
                // null; numeric columns are read directly.
                item.setUserId(cursor.isNull(userId) ? null : cursor.getString(userId));
                item.setTitle(cursor.isNull(name) ? null : cursor.getString(name));
                item.setPlaytime(cursor.getLong(totalPlaytimeMins));
                item.setSessionTime(cursor.getLong(recentPlaytimeMins));
                item.setLogoUrl(cursor.isNull(logoUrl) ? null : cursor.getString(logoUrl));
                item.setStartProgress(cursor.getLong(completedAchievementCount));
                item.setEndProgress(cursor.getLong(totalAchievementCount));
                item.setLastUnlock(cursor.getLong(tenacityScore));
                item.setDifficultyKey(cursor.isNull(difficulty) ? null : cursor.getString(difficulty));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Every column is a String or a number, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
