package steam.api;

/**
 * Pages of the Steam store (https://store.steampowered.com/). SteamServices creates it; nothing in
 * the app calls it, so it declares no endpoint.
 */
public interface StoreScrapService {
}
