/*
 * Shows the profile-privacy help text, with its HTML links active, and logs an analytics event
 * each time the screen is created. While the app settings say that the user has not yet seen this
 * info, home-up navigation is disabled and the confirm button is shown, so confirming is the way
 * forward. Confirming opens the home screen, closes this one and records the info as seen, so
 * later visits show only the text. The settings come lazily from Koin.
 */
package hr.alsano.tenacity.ui.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.binding.HelpDialogBinding;
import app.extensions.IntentKt;
import app.extensions.ViewKt;
import app.settings.AppSettings;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.home.HomeActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.BaseBindingActivity;

public final class ProfilePrivacyHelpActivity extends BaseBindingActivity<HelpDialogBinding> {

    private final Lazy privacySettingsLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrivacySettingsLazy(this, null, null));


    /**
     * finish does not return early, so the flag is still written after the home screen is started
     * and this activity is finishing.
     */
    private static final void onConfirmClicked(ProfilePrivacyHelpActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(IntentKt.createIntent(this$0, HomeActivity.class, new Pair[0]));
        this$0.finish();
        this$0.getPrivacySettings().setHasSeenPrivateProfileInfo(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getRepository().logEvent(R.string.event_privacy_help);
        // Once the flag is true this block is skipped, so home-up stays enabled and the button
        // stays in whatever state the layout gives it.
        if (!this.getPrivacySettings().hasSeenPrivateProfileInfo()) {
            this.disableHomeUp();
            View confirmButton = this.findViewById(R.id.btn_confirm);
            Intrinsics.checkNotNullExpressionValue(confirmButton, "findViewById<View>(R.id.btn_confirm)");
            ViewKt.show(confirmButton);
        }

        TextView helpMessage = ((HelpDialogBinding)this.getBinding()).helpMessage;
        Intrinsics.checkNotNullExpressionValue(helpMessage, "binding.helpMessage");
        String message = this.getString(R.string.profile_privacy_help_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.profile_privacy_help_message)");

        // The listener is attached whatever the flag says; it only matters when the button is
        // visible.
        ViewKt.setHtmlWithLinks(helpMessage, message);
        ((HelpDialogBinding)this.getBinding()).confirmButton.setOnClickListener(itView -> onConfirmClicked(ProfilePrivacyHelpActivity.this, itView));
    }

    /**
     * The first call resolves AppSettings from Koin, and later calls reuse that instance.
     */
    private AppSettings getPrivacySettings() {
        return (AppSettings)this.privacySettingsLazy.getValue();
    }

    @Override
    protected int getContentLayoutResId() {
        // The base class inflates this layout, which must provide the views that HelpDialogBinding
        // refers to.
        return R.layout.activity_help;
    }
}
