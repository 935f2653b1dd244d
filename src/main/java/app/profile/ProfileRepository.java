package app.profile;

import java.util.List;

import app.model.Profile;

import l8.w_2;

import kotlin.coroutines.internal.d_2;

import p8.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepository {

    private final ProfileDao profileDao;

    public ProfileRepository(ProfileDao profileDao) {
        Intrinsics.checkNotNullParameter(profileDao, "profileDao");
        this.profileDao = profileDao;
    }

    /**
     * Any result other than the suspension marker is replaced by w_2.a.
     */
    public final Object insertProfile(Profile profile, d_2<? super w_2> continuation) {
        Object insertProfileResult = profileDao.insertProfile(profile, continuation);
        // Pass the suspension marker through while the insert is still running
        return insertProfileResult == b_2.c() ? insertProfileResult : w_2.a;
    }


    public final Object getAllProfiles(d_2<? super List<Profile>> continuation) {
        return profileDao.getAllProfiles(continuation);
    }

    public final Object getProfileBySteamId(String steamId, d_2<? super Profile> continuation) {
        // A null id is replaced by an empty string before the DAO sees it.
        if (steamId == null) {
            steamId = "";
        }
        return profileDao.getProfileBySteamId(steamId, continuation);
    }
}
