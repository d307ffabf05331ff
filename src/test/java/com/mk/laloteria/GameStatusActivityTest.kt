/*
 * Plays a two-player game screen under Robolectric. Each test seeds game g1, stores the current
 * player in preferences and opens the activity. It then taps the turn label and checks what was
 * saved under juegos/g1 and what the screen shows. As the tests assert, status 0 waits for an
 * opponent, 1 is j1's turn, 2 is j2's turn and 3 is finished. Only one activity lives at a time:
 * each open destroys the previous one and tearDown destroys the last, so no stale screen keeps
 * listening to the database.
 */
package com.mk.laloteria

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mk.laloteria.data.Data
import com.mk.laloteria.models.Games
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** One game between p1 "Ana" (j1, board 1..16) and p2 "Beto" (j2, board 17..32). */
@RunWith(RobolectricTestRunner::class)
class GameStatusActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val board1 = (1..16).toList()
    private val board2 = (17..32).toList()
    /**
     * Held so that open and tearDown can destroy the previous screen; it is null until the first
     * open.
     */
    private var controller: ActivityController<GameStatusActivity>? = null

    @Before
    fun setUp() = TestSupport.resetDatabase()

    @After
    fun tearDown() {
        controller?.destroy()
    }

    /**
     * Builds game g1 with Ana's board fixed to 1..16. Passing cartaj2 = null leaves j2 unset,
     * which models a game still waiting for its opponent. baraja is the list of drawn cards in
     * draw order.
     */
    private fun game(status: Int, baraja: List<Int>?, cartaj2: List<Int>? = board2) = Games().apply {
        id = "g1"; idj1 = "p1"; namej1 = "Ana"; cartaj1 = board1
        this.status = status; this.baraja = baraja; this.cartaj2 = cartaj2
        if (cartaj2 != null) { idj2 = "p2"; namej2 = "Beto" }
    }

    /**
     * Saves through the app's own save path, so the stored layout matches what the activity reads.
     * The callbacks are ignored, and the write completes when open later runs the looper.
     */
    private fun seed(g: Games) = Data.saveGames(g, object : Data.CallBackData<Games>() {
        override fun success(items: ArrayList<Games>?) {}
        override fun onError(o: Any?) {}
    })

    /** Opens the game as player p1 or p2; the default intent is a push's "code". */
    private fun open(me: String, intent: Intent = Intent().putExtra("code", "g1")): GameStatusActivity {
        controller?.destroy()
        // The player is stored before the activity is built, because the screen decides on
        // creation whether it belongs to j1 or j2.
        TestSupport.storePlayer(app, me, if (me == "p1") "Ana" else "Beto")
        controller = Robolectric.buildActivity(GameStatusActivity::class.java, intent).setup()
        TestSupport.idle()
        return controller!!.get()
    }

    private fun tapTurn(a: GameStatusActivity) {
        a.findViewById<View>(R.id.tvTurno).performClick()
        TestSupport.idle()
    }

    private fun text(a: GameStatusActivity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun stored() = TestSupport.read("juegos/g1").getValue(Games::class.java)
    /**
     * Title of the newest custom dialog whose layout has tuto_titulo. It tells the new-card, won
     * and lost dialogs apart.
     */
    private fun dialogTitle() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tuto_titulo).text.toString()

    @Test
    fun creatorOpenedFromLinkSharesTheInvite() {
        // The game is opened from a view intent carrying the invite link with code=g1, and the
        // creator gets no redeal button.
        seed(game(0, null, cartaj2 = null))
        val a = open("p1", Intent(Intent.ACTION_VIEW, Uri.parse("https://game-host.example/loteria/?code=g1")))
        assertEquals(View.GONE, a.findViewById<View>(R.id.btnChangeCarta2).visibility)

        // Tapping the turn label of an unanswered game starts a chooser for result with request
        // code 345. Its text is txt_send_desafio filled with the game id and contains the invite
        // link.
        tapTurn(a)
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(345, started.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
        val text = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(a.getString(R.string.txt_send_desafio, "g1"), text)
        assertTrue(text!!.contains("https://game-host.example/loteria/?code=g1"))
    }

    @Test
    fun invitedPlayerFromPushGetsADealtBoardAndAcceptsAsJ2() {
        // The invited player opens from the push extra; no dialog pops up, and a redeal button
        // lets them change the dealt board.
        seed(game(0, null, cartaj2 = null))
        val a = open("p2")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        val redeal = a.findViewById<View>(R.id.btnChangeCarta2)
        assertEquals(View.VISIBLE, redeal.visibility)
        redeal.performClick()
        // Reads the 16 card numbers from the image tags img_11..img_44, row by row, after the
        // redeal. The accepted board can then be compared with the last one shown.
        val shown = (1..4).flatMap { i -> (1..4).map { j ->
            a.findViewById<ImageView>(a.resources.getIdentifier("img_$i$j", "id", a.packageName))
                .getTag(R.id.TAG_ONLINE_ID) as Int } }

        // Accepting stores j2's id, name and shown board and moves status from 0 to 2. It leaves
        // j1's board as it was and hides the redeal button.
        tapTurn(a)
        val g = stored()
        assertEquals(2, g.status)
        assertEquals("p2", g.idj2)
        assertEquals("Beto", g.namej2)
        assertEquals(shown, g.cartaj2)
        assertEquals(16, g.cartaj2!!.toSet().size)
        assertTrue(g.cartaj2!!.all { it in 1..54 })
        assertEquals(board1, g.cartaj1)
        assertEquals(View.GONE, redeal.visibility)
    }

    @Test
    fun drawOnOwnTurnFromGameExtraSavesANewCardAndPassesTheTurn() {
        // The game comes as a Parcelable "game" extra, not from the database, yet the draw still
        // ends up saved under juegos/g1.
        val a = open("p1", Intent().putExtra("game", game(1, listOf(1, 2, 40))))
        tapTurn(a)

        val g = stored()
        assertEquals(2, g.status)
        // Exactly one card is appended. The first three stay in order, the new one is a card of
        // 1..54 not drawn before, and the strip of drawn cards grows to four views.
        assertEquals(4, g.baraja!!.size)
        assertEquals(listOf(1, 2, 40), g.baraja!!.take(3))
        assertFalse(g.baraja!![3] in listOf(1, 2, 40))
        assertTrue(g.baraja!![3] in 1..54)
        assertEquals(a.getString(R.string.txt_new_cart), dialogTitle())
        assertEquals(4, a.findViewById<ViewGroup>(R.id.llBaraja).childCount)
    }

    @Test
    fun turnRuleStatusOneIsJ1sAndStatusTwoIsJ2s() {
        // Out of turn: j1 on status 2 and j2 on status 1 get the alert, nothing is drawn.
        for ((me, status) in listOf("p1" to 2, "p2" to 1)) {
            // Each round starts from an empty database, so the loop's two cases cannot see each
            // other's writes.
            TestSupport.resetDatabase()
            seed(game(status, listOf(5)))
            val a = open(me)
            // Out of turn, the label reads txt_turno_retador. Tapping shows the txt_lo_sentimos
            // alert, whose negative button names the player being waited for: Ana on status 1,
            // Beto on status 2.
            assertEquals(a.getString(R.string.txt_turno_retador), text(a, R.id.tvTurno))
            tapTurn(a)
            val alert = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(a.getString(R.string.txt_lo_sentimos), shadowOf(alert).title)
            val waited = if (status == 1) "Ana" else "Beto"
            assertEquals(a.getString(R.string.pedir, waited), alert.getButton(AlertDialog.BUTTON_NEGATIVE).text)
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            TestSupport.idle()
            // After the negative button, neither status nor the one drawn card, 5, has changed.
            assertEquals(status, stored().status)
            assertEquals(listOf(5), stored().baraja)
        }
        // j2 on status 2 draws and hands the turn back to j1.
        TestSupport.resetDatabase()
        seed(game(2, listOf(5)))
        tapTurn(open("p2"))
        // Status goes from 2 back to 1, and baraja grows from [5] to two cards.
        assertEquals(1, stored().status)
        assertEquals(2, stored().baraja!!.size)
    }

    @Test
    fun lastDrawCompletingBothBoardsWinsForTheDrawerOnce() {
        // Only card 16 is left; it completes both boards, and the drawer's own board counts first.
        seed(game(2, (1..54).filter { it != 16 }, cartaj2 = (17..31) + 16))
        // Beto (p2) draws on status 2, his own turn. The 53 drawn cards leave 16 as the last one,
        // which Ana's 1..16 and Beto's 17..31 plus 16 both still need.
        val a = open("p2")
        tapTurn(a)

        val g = stored()
        // Finishing sets status 3, records the winner's id in idgano and sets a finish date.
        assertEquals(3, g.status)
        assertEquals("p2", g.idgano)
        assertNotNull(g.datefinish)
        assertEquals(a.getString(R.string.txt_has_ganado), dialogTitle())
        // Counts over every dialog shown, so the win is announced exactly once.
        assertEquals(1, ShadowDialog.getShownDialogs().count {
            it.findViewById<TextView>(R.id.tuto_titulo)?.text == a.getString(R.string.txt_has_ganado) })
        // tvyo shows the winner and tvotro the loser, whichever player has the screen open; the
        // next test shows the same from Ana's side.
        assertEquals(a.getString(R.string.txt_ganador), text(a, R.id.tvnameyo))
        assertEquals(a.getString(R.string.txt_perdedor), text(a, R.id.tvnameotro))
        assertEquals("Beto", text(a, R.id.tvyo))
        assertEquals("Ana", text(a, R.id.tvotro))
    }

    @Test
    fun opponentsDrawArrivingLiveCompletesTheirBoardAndLoses() {
        // Fifteen of Beto's 16 cards (17..31) are drawn and it is his turn while Ana watches, so
        // her strip shows 15 cards.
        seed(game(2, (17..31).toList()))
        val a = open("p1")
        assertEquals(15, a.findViewById<ViewGroup>(R.id.llBaraja).childCount)

        // The other player draws card 32, the last one of their board.
        TestSupport.db("juegos/g1/baraja").setValue((17..32).toList())
        // Both values are written straight to the database, as another client's draw would arrive.
        // The open screen picks them up through its live listener when the looper runs.
        TestSupport.db("juegos/g1/status").setValue(1)
        TestSupport.idle()

        assertEquals(16, a.findViewById<ViewGroup>(R.id.llBaraja).childCount)
        val g = stored()
        // Ana's screen settles the game itself: status 3, Beto as idgano and a date are stored,
        // although the test wrote only baraja and status.
        assertEquals(3, g.status)
        assertEquals("p2", g.idgano)
        assertNotNull(g.datefinish)
        // The local player sees the lost dialog while the winner labels still name Beto.
        assertEquals(a.getString(R.string.txt_has_perdido), dialogTitle())
        assertEquals(a.getString(R.string.txt_ganador), text(a, R.id.tvnameyo))
        assertEquals("Beto", text(a, R.id.tvyo))
        assertEquals("Ana", text(a, R.id.tvotro))
    }
}
