/*
 * Room data-access contract for Profile rows, written as suspend-style methods that take a
 * Continuation and return either the result or the suspension marker.
 */
package app.profile;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ProfileDao {

    Object getAllProfiles(Continuation<? super List<Profile>> continuation);

    Object insertProfile(Profile profile, Continuation<? super Unit> continuation);

    Object getProfileBySteamId(String steamId, Continuation<? super Profile> continuation);
}
