package app.profile;

import java.util.List;

import app.model.Profile;

import l8.w_2;

import kotlin.coroutines.internal.d_2;

/**
 * Each method may return the suspension marker instead of its result.
 */
public interface ProfileDao {

    Object getAllProfiles(d_2<? super List<Profile>> continuation);

    Object insertProfile(Profile profile, d_2<? super w_2> continuation);

    Object getProfileBySteamId(String steamId, d_2<? super Profile> continuation);
}
