/*
 * Builds the Retrofit clients for the Steam Web API, the store API, and the HTML pages of the
 * community site and the store, then creates the typed service interfaces from them. Only the Web
 * API client attaches the rotating key interceptor; the store and community clients send plain
 * requests. Each Retrofit gets its own OkHttpClient, with body-level logging when debug is set.
 */
package app.steam.api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import steam.api.CommunityAchievementApi;
import steam.api.SteamStatsApi;
import steam.api.SteamUserApi;
import steam.api.StoreScrapService;
import steam.api.StoreApi;

public final class SteamServices {
    
    private final SteamStatsApi gamesService;
    private final SteamUserApi profileService;
    private final StoreApi storefrontService;
    private final CommunityAchievementApi communityScrapService;
    private final StoreScrapService storeScrapService;
    
    public SteamServices(boolean debug) {
        // Base URLs can be overridden by system properties, and Retrofit requires any such value
        // to end with a slash.
        final Retrofit baseApiRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("steam.api.url", "https://api.steampowered.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(buildClientWithKeys(debug))
                .build();
        
        final Retrofit storefrontApiRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("steam.store.url", "http://store.steampowered.com/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(buildClient(debug))
                .build();
        
        // The two scraping Retrofits register no Gson converter, so their interfaces can only use
        // types that Retrofit converts itself, such as a raw ResponseBody.
        final Retrofit scrapSteamCommunityRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("steam.community.url", "http://steamcommunity.com/"))
                .client(buildClient(debug))
                .build();
        
        // Unlike the other three, this base URL is fixed and cannot be overridden by a system
        // property.
        final Retrofit scrapSteamStoreRetrofit = new Retrofit.Builder()
                .baseUrl("https://store.steampowered.com/")
                .client(buildClient(debug))
                .build();
        
        gamesService = baseApiRetrofit.create(SteamStatsApi.class);
        profileService = baseApiRetrofit.create(SteamUserApi.class);
        storefrontService = storefrontApiRetrofit.create(StoreApi.class);
        communityScrapService = scrapSteamCommunityRetrofit.create(CommunityAchievementApi.class);
        storeScrapService = scrapSteamStoreRetrofit.create(StoreScrapService.class);
    }
    
    private void addLoggingInterceptor(OkHttpClient.Builder builder) {
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // As a network interceptor it runs after application interceptors such as the key
        // interceptor, so the logged URL already carries the format and key parameters.
        builder.addNetworkInterceptor(logging);
    }
    
    private OkHttpClient buildClient(boolean debug) {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    
        if (debug) {
            addLoggingInterceptor(clientBuilder);
        }
        
        return clientBuilder.build();
    }
    
    private OkHttpClient buildClientWithKeys(boolean debug) {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    
        if (debug) {
            addLoggingInterceptor(clientBuilder);
        }
        
        // Each new interceptor has its own key index, and since only one client is built with
        // keys, all Web API calls share a single rotation.
        clientBuilder.addInterceptor(createKeyInterceptor());
        return clientBuilder.build();
    }
    
    private Interceptor createKeyInterceptor() {
        return new ApiKeyInterceptor();
    }
    
    public SteamStatsApi getGamesService() {
        return gamesService;
    }
    
    public SteamUserApi getProfileService() {
        return profileService;
    }
    
    public CommunityAchievementApi getCommunityScrapService() {
        return communityScrapService;
    }
    
    public StoreApi getStorefrontService() {
        return storefrontService;
    }
    
    interface ApiKeyConstants {
        
        ApiKeyStore KEY_HOLDER = ApiKeyStore.INSTANCE;
        
        final class ApiKeyStore {
            
            static final ApiKeyStore INSTANCE = new ApiKeyStore();
            private static final String[] keys  =  {
                    "YOUR_STEAM_API_KEY_1",
                    "YOUR_STEAM_API_KEY_2",
                    "YOUR_STEAM_API_KEY_3",
                    "YOUR_STEAM_API_KEY_4"
            };
            
            private ApiKeyStore() {}
            
            /**
             * Returns the static array itself rather than a copy, and its order sets the order in
             * which the interceptor rotates through the keys.
             */
            public String[] getKeys() {
                return keys;
            }
        }
    }
}
