/*
 * Runs the new-game screen under Robolectric. It deals a 4x4 board and saves the game with the
 * chosen bet and visibility. It then offers to share the challenge and opens the game screen once
 * the share returns. The player "me" is stored before each test, because the saved game takes j1's
 * id and name from preferences.
 */
package com.mk.laloteria

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.mk.laloteria.models.Games
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class NewGameTest {

    @Before
    fun setUp() {
        TestSupport.resetDatabase()
        // globalGames is process-wide, and the test checks it holds only the game created here, so
        // it must start empty.
        GameDashboardActivity.Juegos.globalGames.clear()
        TestSupport.storePlayer(RuntimeEnvironment.getApplication(), "me", "Ana")
    }

    /** The dealt board, row-major, checked to be 16 distinct cards of the deck. */
    private fun board(a: Activity): List<Int> {
        // Views img_11 to img_44 are looked up by name, and each image's TAG_ONLINE_ID tag holds
        // its card number.
        val cards = (1..4).flatMap { r -> (1..4).map { c -> "img_$r$c" } }.map {
            a.findViewById<View>(a.resources.getIdentifier(it, "id", a.packageName)).getTag(R.id.TAG_ONLINE_ID) as Int
        }
        // A board must hold 16 different cards, each in the deck range 1..54.
        assertEquals(16, cards.toSet().size)
        assertTrue(cards.all { it in 1..54 })
        return cards
    }

    /**
     * single() fails unless exactly one game was saved under juegos.
     */
    private fun savedGame() = TestSupport.read("juegos").children.single().getValue(Games::class.java)

    @Test
    fun dealsSavesSharesAndOpensTheGame() {
        val activity = Robolectric.buildActivity(NewGameActivity::class.java).setup().get()
        val first = board(activity)
        // Redealing must change the board; the saved game is compared with this second deal, not
        // the first.
        activity.findViewById<View>(R.id.btnChangeCarta).performClick()
        val cards = board(activity)
        assertNotEquals(first, cards)

        // Chooses a bet with free text and public visibility; sending saves the game, and the
        // looper finishes the write.
        activity.findViewById<View>(R.id.rbApuesta).performClick()
        activity.findViewById<EditText>(R.id.tietApuestaLibre).setText("10 pesos")
        activity.findViewById<View>(R.id.rbPublico).performClick()
        activity.findViewById<View>(R.id.btnEnviar).performClick()
        TestSupport.idle()

        val game = savedGame()
        val id = game.id
        // The stored game has status 0, public 1, the current board as cartaj1, the player as j1
        // and the bet text. It is also added to the cached list.
        assertEquals(listOf(0, 1), listOf(game.status, game.public))
        assertEquals(cards, game.cartaj1)
        assertEquals(listOf("me", "Ana", "10 pesos"), listOf(game.idj1, game.namej1, game.apuestalibre))
        assertEquals(listOf(id), GameDashboardActivity.Juegos.globalGames.map { it.id })

        // After saving, a txt_felicidades alert appears, and its positive button starts the share
        // chooser.
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.txt_felicidades), shadowOf(alert).title)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestSupport.idle()

        // The chooser starts for result with request code 345. Its text is txt_send_desafio with
        // the new id and ends with the game link.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(345, started.requestCode)
        @Suppress("DEPRECATION")
        val text = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(activity.getString(R.string.txt_send_desafio, id), text)
        assertTrue(text!!.endsWith("https://game-host.example/loteria/?code=$id"))

        // Returning RESULT_OK from the chooser opens the game screen with the saved game as its
        // "game" extra and finishes this screen.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        TestSupport.idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(GameStatusActivity::class.java.name, opened.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(id, opened.getParcelableExtra<Games>("game")!!.id)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noBetClearsTheBetAndPrivateSavesPublicZero() {
        val activity = Robolectric.buildActivity(NewGameActivity::class.java).setup().get()
        // Bet text typed before choosing no bet is dropped, so apuestalibre is saved empty; the
        // private choice saves public 0.
        activity.findViewById<EditText>(R.id.tietApuestaLibre).setText("10 pesos")
        activity.findViewById<View>(R.id.rbNoApuesta).performClick()
        activity.findViewById<View>(R.id.rbNoPublico).performClick()
        activity.findViewById<View>(R.id.btnEnviar).performClick()
        TestSupport.idle()
        assertEquals("", savedGame().apuestalibre)
        assertEquals(0, savedGame().public)
    }
}
