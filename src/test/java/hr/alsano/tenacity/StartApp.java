package hr.alsano.tenacity;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import steam.stub.SteamStubServer;

/**
 * Starts the app as its user does (see README): `mvn -B -q test -Dtest=StartApp [-Dprofile=<vanity name,
 * id or profile URL>] [-Dclick="<text>,<text>..."]`; a click item
 * `profile:<name>` types that profile into the shown sign-in screen (add account) and presses sign-in,
 * and `long:<text>` long-presses the view with that text. Robolectric creates the manifest's Application and
 * launches StartActivity against the Steam stand-in; the runner follows the activities that start, types
 * the profile into the sign-in field and presses sign-in, clicks the views with the given texts in turn,
 * then prints the screen that shows and saves it as target/start-screen.png (or -Dpng=<name>).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        SteamStubServer steam = SteamStubServer.start(0).pointAppHere();
        try {
            Activity screen = AppDriver.follow(AppDriver.launch(StartActivity.class));
            String profile = System.getProperty("profile", "");
            String clicks = (profile.isEmpty() ? "" : "profile:" + profile + ",") + System.getProperty("click", "");
            for (String item : clicks.split(",")) {
                String text = item.trim();
                if (text.isEmpty()) continue;
                if (text.startsWith("profile:")) {
                    System.out.print(AppDriver.screen(screen) + "Type: " + text.substring(8) + ", press sign in\n\n");
                    AppDriver.typeAndSignIn(screen, text.substring(8));
                } else {
                    boolean longPress = text.startsWith("long:");
                    String label = longPress ? text.substring(5) : text;
                    System.out.print(AppDriver.screen(screen) + (longPress ? "Long press: " : "Click: ") + label + "\n\n");
                    if (!AppDriver.clickText(screen, label, longPress)) {
                        throw new AssertionError("No view shown reads \"" + label + "\"");
                    }
                }
                screen = AppDriver.settleAndFollow(screen);
            }
            System.out.print(AppDriver.screen(screen));
            System.out.println("Saved " + AppDriver.savePng(screen, System.getProperty("png", "start-screen")).getAbsolutePath());
        } finally {
            steam.stop();
            AppDriver.stopApp();
        }
    }
}
