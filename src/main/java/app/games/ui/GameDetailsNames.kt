package app.games.ui

import android.content.Context
import android.content.Intent
import app.game.GameEntry
import hr.alsano.tenacity.ui.achievements.gamedetails.GameDetailsActivity

/** The game list screens' name for the details screen's intent. */
internal fun GameDetailsActivity.Companion.newIntent(context: Context, game: GameEntry): Intent =
    createIntent(context, game)
