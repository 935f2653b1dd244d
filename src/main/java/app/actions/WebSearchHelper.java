/*
 * Searches the web for help with an achievement. It joins the game name and achievement title into
 * one query, strips the trademark sign, URL-encodes it, and appends it to a Google or YouTube
 * search URL. The result opens in a Chrome Custom Tab coloured from the current theme. Each search
 * method logs its own analytics event, using a lazily resolved Analytics. If the context or game
 * name is null, nothing is logged and nothing opens.
 */
package app.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsIntent.Builder;

import analytics.Analytics;
import app.extensions.ContextKt;
import app.theme.ThemeManager;

import hr.alsano.tenacity.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class WebSearchHelper implements KoinComponent {

    public static final WebSearchHelper INSTANCE = new WebSearchHelper();
    
    private WebSearchHelper() {}

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Analytics is resolved from Koin only on the first getAnalytics call. Because INSTANCE is
     * declared above this field, it is already set when passed here.
     */
    private static final Lazy<Analytics> analytics$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new WebSearchAnalyticsLazy(INSTANCE, null, null));

    private Analytics getAnalytics() {
        return analytics$delegate.getValue();
    }

    private final String encodeQuery(String game, String achTitle) {
        // A null achTitle is not checked, so string concatenation inserts the word null into the
        // query.
        String query = game + " " + achTitle;

        // makni trademark znak
        query = StringsKt.replace(query, "™", "", false);
        try {
            // URLEncoder turns spaces into '+' and escapes other reserved characters. For example,
            // "Portal Still Alive" becomes "Portal+Still+Alive". If the encoding throws, the
            // string is left with the trademark sign removed but not encoded.
            query = URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // ostavi nekodirani upit
        }
        return query;
    }

    public final void openGoogleSearch(Context context, String nazivIgre, String achTitle) {
        // The analytics event is logged only after the null check, so a rejected call records
        // nothing.
        if (context != null && nazivIgre != null) {
            getAnalytics().logEvent(R.string.event_help_google);
            String query = encodeQuery(nazivIgre, achTitle);
            String url = "https://www.google.com/search?q=" + query;
            openCustomTab(context, url);
        }
    }

    public final void openCustomTab(Context context, String url) {
        if (context == null || url == null) {
            return;
        }

        // Both colours are read from theme attributes of the given context, so they follow
        // whichever theme that context applies.
        int accentColor = ThemeManager.companion.getThemeColor(context, R.attr.colorPrimary);
        int surfaceColor = ThemeManager.companion.getThemeColor(context, R.attr.colorSurface);

        Builder builder = new Builder();

        CustomTabColorSchemeParams params = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(surfaceColor)
                .setSecondaryToolbarColor(accentColor).build();
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
        // These colours are registered only for the dark colour scheme. In light mode the tab
        // keeps its default colours.
        builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, params);
        // The close button takes a Bitmap, so the back-arrow drawable is converted first.
        Bitmap defaultIcon = ContextKt.drawableToBitmap(context, R.drawable.ic_arrow_back);
        builder.setCloseButtonIcon(defaultIcon);
        CustomTabsIntent customTabIntent = builder.build();
        customTabIntent.launchUrl(context, Uri.parse(url));
    }

    public final void openYoutubeSearch(Context context, String nazivIgre, String achTitle) {
        if (context != null && nazivIgre != null) {
            getAnalytics().logEvent(R.string.event_help_youtube);
            String query = encodeQuery(nazivIgre, achTitle);
            String url = "https://www.youtube.com/results?search_query=" + query;
            openCustomTab(context, url);
        }
    }

}
