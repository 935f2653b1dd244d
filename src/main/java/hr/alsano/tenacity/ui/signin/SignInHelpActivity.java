/*
 * Help screen shown from sign-in that uses the help layout through the binding base class, logs a
 * login-help event and puts an HTML help message into its text view through setHtmlWithLinks.
 */
package hr.alsano.tenacity.ui.signin;

import android.os.Bundle;
import android.widget.TextView;

import hr.alsano.tenacity.R;

import ui.BaseBindingActivity;
import app.binding.HelpDialogBinding;
import app.extensions.ViewKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignInHelpActivity extends BaseBindingActivity<HelpDialogBinding> {



    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_help;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before the repository and binding are used below.
        super.onCreate(savedInstanceState);

        getRepository().logEvent(R.string.event_login_help);

        TextView helpMessage = getBinding().helpMessage;
        // These checks throw at once, naming the expression, if the view or the resource string
        // comes back null.
        Intrinsics.checkNotNullExpressionValue(helpMessage, "binding.helpMessage");

        String text = getString(R.string.profile_url_help_message);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.profile_url_help_message)");
        ViewKt.setHtmlWithLinks(helpMessage, text);
    }
}
