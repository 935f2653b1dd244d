package app.profile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.model.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l8.w_2;

import kotlin.coroutines.internal.d_2;

import q0.f_2;
import q0.g_2;
import q0.l_2;

import s0.b_2;
import s0.c_2;

import u0.n_2;

/**
 * DAO over the Profile table; all four columns map to nullable String fields of Profile.
 */
public final class ProfileDaoImpl implements ProfileDao {

    private final RoomDatabase database;

    private final g_2<Profile> insertionAdapter;

    public ProfileDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Binds one Profile; positions 1 to 4 must keep the column order of the INSERT text
        // returned by d().
        this.insertionAdapter = new g_2<Profile>(__db) {
            @Override
            public void g(n_2 statement, Profile entity) {
                // Every getter is null-checked first, so a null field never reaches s().
                if (entity.getUserName() == null) {
                    statement.A(1);
                } else {
                    statement.s(1, entity.getUserName());
                }
                if (entity.getSteamId() == null) {
                    statement.A(2);
                } else {
                    statement.s(2, entity.getSteamId());
                }
                if (entity.getAvatarUrl() == null) {
                    statement.A(3);
                } else {
                    statement.s(3, entity.getAvatarUrl());
                }
                if (entity.getProfileUrl() == null) {
                    statement.A(4);
                } else {
                    statement.s(4, entity.getProfileUrl());
                }
            }

            @Override
            public String d() {
                // OR REPLACE: a row that conflicts with an existing key replaces that row instead
                // of making the insert fail.
                return "INSERT OR REPLACE INTO `Profile` (`userName`,`steamId`,`avatarUrl`,`profileUrl`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public Object insertProfile(final Profile profile, d_2<? super w_2> continuation) {

        return f_2.b(this.database, true, new Callable<w_2>() {

            @Override
            public w_2 call() throws Exception {
                // D() is reached only when h() returns normally, while i() in finally runs even
                // when h() throws.
                database.e();
                try {
                    insertionAdapter.h(profile);
                    database.D();
                    return w_2.a;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllProfiles(d_2<? super List<Profile>> continuation) {
        // No bind arguments, so the count is 0; an empty table yields an empty list.
        final l_2 statement = l_2.g("SELECT * from Profile", 0);
        CancellationSignal cancellationSignal = c_2.a();
        return f_2.a(this.database, false, cancellationSignal, new Callable<List<Profile>>() {

            @Override
            public List<Profile> call() throws Exception {
                // The cursor is closed and n() is called in finally, even when mapping a row
                // throws.
                Cursor _cursor = c_2.c(database, statement, false, null);
                try {
                    // Columns are looked up by name once, before the loop, so the mapping does not
                    // depend on the column order of SELECT *.
                    int _cursorIndexOfUserName = b_2.e(_cursor, "userName");
                    int _cursorIndexOfSteamId = b_2.e(_cursor, "steamId");
                    int _cursorIndexOfAvatarUrl = b_2.e(_cursor, "avatarUrl");
                    int _cursorIndexOfProfileUrl = b_2.e(_cursor, "profileUrl");
                    // Sized from the row count so the list does not regrow while filling.
                    List<Profile> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Profile _item = new Profile();
                        String _tmpUserName;
                        // SQL NULL columns become null fields instead of going through getString.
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
                    statement.n();
                }
            }
        }, continuation);
    }

    @Override
    public Object getProfileBySteamId(String steamId, d_2<? super Profile> continuation) {
        // One bind argument; LIMIT 1 keeps only the first match when several rows share a steamId.
        final l_2 statement = l_2.g("SELECT * FROM Profile WHERE steamId == ? LIMIT 1", 1);
        if (steamId == null) {
            statement.A(1);
        } else {
            statement.s(1, steamId);
        }
        CancellationSignal cancellationSignal = c_2.a();
        return f_2.a(this.database, false, cancellationSignal, new Callable<Profile>() {

            @Override
            public Profile call() throws Exception {
                // Stays null when no row matches, so callers get null rather than an exception.
                Profile _result = null;
                Cursor _cursor = c_2.c(database, statement, false, null);
                try {
                    int _cursorIndexOfUserName = b_2.e(_cursor, "userName");
                    int _cursorIndexOfSteamId = b_2.e(_cursor, "steamId");
                    int _cursorIndexOfAvatarUrl = b_2.e(_cursor, "avatarUrl");
                    int _cursorIndexOfProfileUrl = b_2.e(_cursor, "profileUrl");
                    // Only the first row is read; an empty cursor leaves the result null.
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
                    statement.n();
                }
            }
        }, continuation);
    }

    /**
     * Every column is a String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
