/*
 * Thin layer over a ProfileDao that forwards each call along with the caller's Continuation.
 * insertProfile normalises a finished insert to Unit. getProfileBySteamId substitutes an empty
 * string for a null id before querying, and getAllProfiles passes straight through.
 */
package app.profile;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepository {

    private final ProfileDao profileDao;

    public ProfileRepository(ProfileDao profileDao) {
        Intrinsics.checkNotNullParameter(profileDao, "profileDao");
        this.profileDao = profileDao;
    }

    /**
     * Any result other than the suspension marker is replaced by Unit.
     */
    public final Object insertProfile(Profile profile, Continuation<? super Unit> continuation) {
        // The result is either the DAO's completed value or the suspension marker; the next line
        // tells the two apart.
        Object insertProfileResult = profileDao.insertProfile(profile, continuation);
        // Pass the suspension marker through while the insert is still running
        return insertProfileResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insertProfileResult : Unit.INSTANCE;
    }


    public final Object getAllProfiles(Continuation<? super List<Profile>> continuation) {
        // Returns whatever the DAO returns, either the list or the suspension marker, unchanged.
        return profileDao.getAllProfiles(continuation);
    }

    public final Object getProfileBySteamId(String steamId, Continuation<? super Profile> continuation) {
        if (steamId == null) {
            // This makes the DAO bind a string instead of taking its bindNull path, so the query
            // matches rows whose steamId equals the empty string.
            steamId = "";
        }
        return profileDao.getProfileBySteamId(steamId, continuation);
    }
}
