package app.steam.api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import steam.api.CommunityScrapService;
import steam.api.GamesService;
import steam.api.ProfileService;
import steam.api.StoreScrapService;
import steam.api.StorefrontService;

public final class SteamServices {
    
    private final GamesService gamesService;
    private final ProfileService profileService;
    private final StorefrontService storefrontService;
    private final CommunityScrapService communityScrapService;
    private final StoreScrapService storeScrapService;
    
    public SteamServices(boolean debug) {
        final Retrofit baseApiRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.steampowered.com/")
                .a(ab.a_2.f())
                .client(buildClientWithKeys(debug))
                .build();
        
        final Retrofit storefrontApiRetrofit = new Retrofit.Builder()
                .baseUrl("http://store.steampowered.com/api/")
                .a(ab.a_2.f())
                .client(buildClient(debug))
                .build();
        
        final Retrofit scrapSteamCommunityRetrofit = new Retrofit.Builder()
                .baseUrl("http://steamcommunity.com/")
                .client(buildClient(debug))
                .build();
        
        final Retrofit scrapSteamStoreRetrofit = new Retrofit.Builder()
                .baseUrl("https://store.steampowered.com/")
                .client(buildClient(debug))
                .build();
        
        gamesService = baseApiRetrofit.create(GamesService.class);
        profileService = baseApiRetrofit.create(ProfileService.class);
        storefrontService = storefrontApiRetrofit.create(StorefrontService.class);
        communityScrapService = scrapSteamCommunityRetrofit.create(CommunityScrapService.class);
        storeScrapService = scrapSteamStoreRetrofit.create(StoreScrapService.class);
    }
    
    private void addLoggingInterceptor(OkHttpClient.Builder builder) {
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.e(HttpLoggingInterceptor.Level.BODY);
        builder.b(logging);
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
        
        clientBuilder.a(createKeyInterceptor());
        return clientBuilder.build();
    }
    
    private Interceptor createKeyInterceptor() {
        return new ApiKeyInterceptor();
    }
    
    public GamesService getGamesService() {
        return gamesService;
    }
    
    public ProfileService getProfileService() {
        return profileService;
    }
    
    public CommunityScrapService getCommunityScrapService() {
        return communityScrapService;
    }
    
    public StorefrontService getStorefrontService() {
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
            
            public String[] getKeys() {
                return keys;
            }
        }
    }
}
