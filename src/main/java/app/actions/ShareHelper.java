/*
 * Builds share messages from string resources and hands each one to the system share chooser as a
 * plain-text ACTION_SEND intent. The class is a singleton Koin component whose Analytics
 * dependency is resolved lazily, on the first getAnalytics call. Every public method formats its
 * text and title first, then calls startShareChooser. Of these methods, only shareAchievementBrag
 * logs an analytics event. Most texts end with the app download URL, and shareApp shares that URL
 * alone.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import achievement.Achievement;

import analytics.Analytics;
import app.game.AchievementComparison;
import app.game.GameEntry;

import hr.alsano.tenacity.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class ShareHelper implements KoinComponent {

    /**
     * INSTANCE has to be declared above analytics$delegate. Static fields initialize in textual
     * order, so the lazy initializer receives a non-null component only if INSTANCE comes first.
     */
    public static final ShareHelper INSTANCE = new ShareHelper();
    
    private ShareHelper() {}

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Nothing is looked up in Koin here. Resolution waits until getValue is first called, using
     * the default lazy mode that Koin reports for the platform.
     */
    private static final Lazy<Analytics> analytics$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ShareAnalyticsLazy(INSTANCE, null, null));

    private Analytics getAnalytics() {
        return analytics$delegate.getValue();
    }

    /**
     * The chooser wraps the send intent, so the user picks the target app each time, with naslov
     * shown as the chooser title.
     */
    private void startShareChooser(Context context, String tekst, String naslov) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, tekst);
        sendIntent.setType("text/plain");
        Intent sendIntentChooser = Intent.createChooser(sendIntent, naslov);
        context.startActivity(sendIntentChooser);
    }

    public final void shareAchievementBrag(Context context,
            Achievement achievement,
            GameEntry game) {

        // The tap is logged before the text is built, so the event is recorded even if formatting
        // later throws.
        getAnalytics().logEvent(R.string.event_ach_brag_tap);

        // The arguments must follow the placeholder order of brag_ach_text: game title,
        // achievement name, achievement description, then the download URL.
        String achievementBragTekst =
                context.getString(R.string.brag_ach_text,
                        game.getTitle(),
                        achievement.getDisplayName(),
                        achievement.getDescription(),
                        context.getString(R.string.app_download_url));

        String achievementBragNaslov = context.getString(R.string.share);

        startShareChooser(context, achievementBragTekst, achievementBragNaslov);
    }

    public final void shareApp(Context context) {

        String shareAppTekst = context.getString(R.string.app_download_url);
        String shareAppNaslov = context.getString(R.string.action_share_app);

        startShareChooser(context, shareAppTekst, shareAppNaslov);
    }

    public final void shareGameScore(Context context, String gameName, int score) {

        // The score is passed as an int, so an integer placeholder in brag_game_score_text
        // receives it directly. For example, a score of 42 is formatted as "42".
        String gameScoreBragTekst =
                context.getString(R.string.brag_game_score_text,
                        gameName,
                        score,
                        context.getString(R.string.app_download_url));

        String gameScoreBragNaslov = context.getString(R.string.brag_game_score_title);

        startShareChooser(context, gameScoreBragTekst, gameScoreBragNaslov);
    }

    public final void shareGameComparison(Context context, String gameName,
            AchievementComparison gameProgressComparison) {

        // Both the text and the chooser title come from the same branch, so a taunt text is always
        // paired with the taunt title.
        String bragTekst;
        String bragNaslov;
        // A strictly greater first score picks the taunt text. An equal or smaller one picks the
        // defeat text.
        if (gameProgressComparison.getFirst().getScore()
                > gameProgressComparison.getSecond().getScore()) {
            bragTekst = context.getString(R.string.taunt_comparison_text, gameName,
                    context.getString(R.string.app_download_url));
            bragNaslov = context.getString(R.string.taunt_title_text);
        } else {
            bragTekst = context.getString(R.string.shame_comparison_text, gameName,
                    context.getString(R.string.app_download_url));
            bragNaslov = context.getString(R.string.admit_defeat);
        }

        startShareChooser(context, bragTekst, bragNaslov);
    }

}
