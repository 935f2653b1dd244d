/*
 * Stores and reads Profile rows, made of four text columns, through a Room database. Each method
 * runs its SQL inside CoroutinesRoom.execute, which takes a Callable plus the caller's
 * Continuation and returns either the result or the suspension marker. The insert goes through one
 * EntityInsertionAdapter built in the constructor and runs inside an explicit transaction. The two
 * reads each acquire a pooled RoomSQLiteQuery, bind its arguments before execution, and map cursor
 * rows back into Profile objects by column name. The database and the adapter are shared by every
 * call on an instance.
 */
package app.profile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProfileDaoImpl implements ProfileDao {

    /**
     * Shared by the adapter and by every query callable; all SQL for this DAO runs against it.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insertProfile call.
     */
    private final EntityInsertionAdapter<Profile> insertionAdapter;

    public ProfileDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Binds one Profile; positions 1 to 4 must keep the column order of the INSERT text
        // returned by createQuery().
        this.insertionAdapter = new EntityInsertionAdapter<Profile>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, Profile entity) {
                // Every getter is null-checked first, so a null field never reaches bindString().
                if (entity.getUserName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserName());
                }
                if (entity.getSteamId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSteamId());
                }
                if (entity.getAvatarUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAvatarUrl());
                }
                if (entity.getProfileUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProfileUrl());
                }
            }

            // OR REPLACE means a row that clashes on a uniqueness constraint is replaced rather
            // than making the insert fail.
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Profile` (`userName`,`steamId`,`avatarUrl`,`profileUrl`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public Object insertProfile(final Profile profile, Continuation<? super Unit> continuation) {

        // The true flag asks Room to run the callable in a transaction context; the explicit
        // begin/end below wraps the single insert.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful() is reached only when insert() returns normally, while
                // endTransaction() in finally runs even when insert() throws.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(profile);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllProfiles(Continuation<? super List<Profile>> continuation) {
        // The query takes 0 arguments. It is acquired outside the callable and must be released
        // once the read finishes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from Profile", 0);
        // The signal lets cancelling the calling coroutine abort the running query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<Profile>>() {

            @Override
            public List<Profile> call() throws Exception {
                // The cursor is closed and release() is called in finally, even when mapping a row
                // throws.
                Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // getColumnIndexOrThrow fails fast if the table lacks a column, so a schema
                    // mismatch surfaces before any row is read.
                    int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    int _cursorIndexOfSteamId = CursorUtil.getColumnIndexOrThrow(_cursor, "steamId");
                    int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
                    // Sized from the cursor's row count, so the list does not grow while rows are
                    // added.
                    List<Profile> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Profile _item = new Profile();
                        String _tmpUserName;
                        // A NULL column becomes a null field on the Profile; the same pattern
                        // repeats for each column below.
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        _item.setUserName(_tmpUserName);
                        String _tmpSteamId;
                        if (_cursor.isNull(_cursorIndexOfSteamId)) {
                            _tmpSteamId = null;
                        } else {
                            _tmpSteamId = _cursor.getString(_cursorIndexOfSteamId);
                        }
                        _item.setSteamId(_tmpSteamId);
                        String _tmpAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                            _tmpAvatarUrl = null;
                        } else {
                            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                        }
                        _item.setAvatarUrl(_tmpAvatarUrl);
                        String _tmpProfileUrl;
                        if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
                        }
                        _item.setProfileUrl(_tmpProfileUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // release() returns the statement to Room's shared query pool, so it must not
                    // be used after this point.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getProfileBySteamId(String steamId, Continuation<? super Profile> continuation) {
        // LIMIT 1 keeps only the first matching row even if several share the steamId.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Profile WHERE steamId == ? LIMIT 1", 1);
        if (steamId == null) {
            // SQL's NULL == NULL is never true, so a null steamId matches no row and the lookup
            // returns null.
            statement.bindNull(1);
        } else {
            statement.bindString(1, steamId);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<Profile>() {

            @Override
            public Profile call() throws Exception {
                Profile _result = null;
                Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    int _cursorIndexOfSteamId = CursorUtil.getColumnIndexOrThrow(_cursor, "steamId");
                    int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
                    // When there is no matching row, moveToFirst() is false and the callable
                    // returns null instead of a Profile.
                    if (_cursor.moveToFirst()) {
                        _result = new Profile();
                        String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        _result.setUserName(_tmpUserName);
                        String _tmpSteamId;
                        if (_cursor.isNull(_cursorIndexOfSteamId)) {
                            _tmpSteamId = null;
                        } else {
                            _tmpSteamId = _cursor.getString(_cursorIndexOfSteamId);
                        }
                        _result.setSteamId(_tmpSteamId);
                        String _tmpAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                            _tmpAvatarUrl = null;
                        } else {
                            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                        }
                        _result.setAvatarUrl(_tmpAvatarUrl);
                        String _tmpProfileUrl;
                        if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
                        }
                        _result.setProfileUrl(_tmpProfileUrl);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // An empty list: this DAO maps only String columns and needs no type converters.
        return Collections.emptyList();
    }
}
