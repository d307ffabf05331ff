/*
 * Tests the online dashboard under Robolectric against the in-memory database. Each test seeds
 * games under juegos, starts the activity or calls the data layer, lets the main looper run, then
 * reads back views or callback results. The dashboard puts games into three sections by who plays
 * them and by status. The helpers flatten one section's view tree into its texts so a whole
 * section is compared with a single list. The database and the shared globalGames list both
 * outlive one test, so both are emptied first.
 */
package com.mk.laloteria

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mk.laloteria.data.Data
import com.mk.laloteria.models.Games
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class GameDashboardTest {

    /**
     * Application context from Robolectric; its shared preferences hold the stored player and the
     * set of ignored games.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both stores are process-wide, so games seeded by an earlier test would otherwise show up
        // here.
        TestSupport.resetDatabase()
        GameDashboardActivity.Juegos.globalGames.clear()
    }

    /**
     * Writes the id child first, then each field as its own child, so one game arrives as several
     * writes. Values keep their Kotlin types, for example Int for status and public.
     */
    private fun seed(id: String, vararg fields: Pair<String, Any>) {
        TestSupport.db("juegos/$id/id").setValue(id)
        for ((k, v) in fields) TestSupport.db("juegos/$id/$k").setValue(v)
    }

    /**
     * Depth-first with the parent first, returning the view and every descendant. A section's
     * first ImageView or all its TextViews can then be picked by type.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * All texts of one section in tree order, for example ["Beto"] when one game card shows the
     * opponent's name.
     */
    private fun texts(root: View, section: Int) =
        views(root.findViewById(section)).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Taps the positive button of the newest alert, then runs the looper so the write or refresh
     * it starts has finished before the next assertion.
     */
    private fun clickAlert() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
    }

    @Test
    fun listsGamesBySectionHidesAFinishedOneAndOpensNewGame() {
        // The player "me" is j1 of a finished game (status 3) and j2 of a running one (status 1).
        // They have no part in the open public game. Each card shows the other player's name.
        TestSupport.storePlayer(app, "me", "Ana")
        seed("old", "idj1" to "me", "idj2" to "p2", "namej2" to "Beto", "status" to 3, "public" to 0)
        seed("cur", "idj1" to "p3", "namej1" to "Caro", "idj2" to "me", "status" to 1, "public" to 0)
        seed("pub", "idj1" to "p4", "namej1" to "Dani", "status" to 0, "public" to 1)

        // setup() runs create, start and resume; idle() then delivers the database reads that fill
        // the sections.
        val activity = Robolectric.buildActivity(GameDashboardActivity::class.java).setup().get()
        TestSupport.idle()
        val root = activity.window.decorView
        assertEquals(listOf("Beto"), texts(root, R.id.gameOlds))
        assertEquals(listOf("Caro"), texts(root, R.id.gameActuals))
        assertEquals(listOf("Dani"), texts(root, R.id.gamePublics))

        // A long press on the finished game's image asks to hide it; confirming stores its id in
        // the "ignored" set.
        views(root.findViewById(R.id.gameOlds)).first { it is ImageView }.performLongClick()
        TestSupport.idle()
        clickAlert()
        val prefs = app.getSharedPreferences("loteria", Context.MODE_PRIVATE)
        assertEquals(setOf("old"), prefs.getStringSet("ignored", null))
        // After the second confirmation, the old section falls back to its empty text and the
        // running game is untouched.
        clickAlert()
        assertEquals(listOf(app.getString(R.string.txt_no_old_games)), texts(root, R.id.gameOlds))
        assertEquals(listOf("Caro"), texts(root, R.id.gameActuals))

        root.findViewById<View>(R.id.button).performClick()
        assertEquals(NewGameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptySectionsShowTheirTextsAndOwnOpenGameIsPending() {
        // The only game is the player's own open public one, so the old and current sections show
        // their empty texts.
        TestSupport.storePlayer(app, "me", "Ana")
        seed("mine", "idj1" to "me", "namej1" to "Ana", "status" to 0, "public" to 1)

        val root = Robolectric.buildActivity(GameDashboardActivity::class.java).setup().get().window.decorView
        TestSupport.idle()
        assertEquals(listOf(app.getString(R.string.txt_no_old_games)), texts(root, R.id.gameOlds))
        assertEquals(listOf(app.getString(R.string.txt_no_actual_games)), texts(root, R.id.gameActuals))
        // An own game with no opponent yet is shown as "Pendiente" instead of a name.
        assertEquals(listOf("Pendiente"), texts(root, R.id.gamePublics))
    }

    /** Games as j1 and as j2, then open public games of others; none listed twice. */
    @Test
    fun myGamesJoinTheThreeQueries() {
        // a has me as j1 and b has me as j2. c is another player's open public game. d is public
        // but has two players and status 1, and e is open but private. Only a, b and c qualify, in
        // that order.
        seed("a", "idj1" to "me", "status" to 0, "public" to 1)
        seed("b", "idj1" to "p2", "idj2" to "me", "status" to 1, "public" to 1)
        seed("c", "idj1" to "p3", "status" to 0, "public" to 1)
        seed("d", "idj1" to "p4", "idj2" to "p5", "status" to 1, "public" to 1)
        seed("e", "idj1" to "p6", "status" to 0, "public" to 0)

        // Stays null if the callback never fires, which fails the assertion instead of hanging the
        // test.
        var ids: List<String?>? = null
        Data.getMyGames("me", object : Data.CallBackData<Games>() {
            override fun success(items: ArrayList<Games>) { ids = items.map { it.id } }
            override fun onError(error: Any?) {}
        })
        TestSupport.idle()
        assertEquals(listOf("a", "b", "c"), ids)
    }
}
