/*
 * Builds each screen with Robolectric, works it through clicks and touch events on its real views,
 * and checks what it shows, what it stores in the "tt" preferences and what its shadow
 * TextToSpeech has spoken. A spoken word is tied to its picture through Constants.arrayVoz and
 * Constants.arrayPic, and board cells are found by resource names built from row and column. Calls
 * are advanced by running main-looper tasks one at a time, so each test decides how many cards are
 * called.
 */
package com.mk.laloteria

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.mk.laloteria.TestSupport.idle
import com.mk.laloteria.utils.LocalUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Speed setting, card caller, board, and the board with caller. */
@RunWith(RobolectricTestRunner::class)
class CardScreensTest {

    @Before
    fun setUp() = TestSupport.resetDatabase()

    @Test
    fun speedBarShowsWordSavesRateAndCallersSpeakAtIt() {
        val config = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
        val bar = config.findViewById<SeekBar>(R.id.seekBar)
        val label = config.findViewById<TextView>(R.id.tv_value)
        val prefs = config.getSharedPreferences("tt", Context.MODE_PRIVATE)
        val words = intArrayOf(R.string.txt_lento, R.string.txt_normal, R.string.txt_rapido, R.string.txt_muy_rapido)
        val rates = floatArrayOf(0.4f, 1.0f, 1.8f, 2.6f)
        // The bar starts at position 1, the normal speed; the steps then visit every position,
        // each time checking the label and the rate saved under "vel", where the -1 default makes
        // a missing value fail.
        assertEquals(1, bar.progress)
        for (step in intArrayOf(3, 0, 1, 2)) {
            drag(bar, step)
            assertEquals(config.getString(words[step]), label.text.toString())
            assertEquals(rates[step], prefs.getFloat("vel", -1f), 0f)
        }
        // The stored 1.8 comes back as the third position, and both callers speak at it.
        val again = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
        assertEquals(2, again.findViewById<SeekBar>(R.id.seekBar).progress)
        assertEquals(config.getString(R.string.txt_rapido), again.findViewById<TextView>(R.id.tv_value).text.toString())
        // Fresh callers are built here, so the 1.8 they report was read back from what the bar
        // stored.
        assertEquals(1.8f, Robolectric.buildActivity(BarajaActivity::class.java).setup().get().vel, 0f)
        assertEquals(1.8f, Robolectric.buildActivity(BarajaCartaActivity::class.java).setup().get().vel, 0f)
    }

    @Test
    fun callerCallsTheWholeDeckOnceAndASecondPressStops() {
        val caller = Robolectric.buildActivity(BarajaActivity::class.java).setup().get()
        val tts = shadowOf(caller.tts)
        val big = caller.findViewById<ImageView>(R.id.imageView)
        val strip = caller.findViewById<ViewGroup>(R.id.ll_cartas)
        val start = caller.findViewById<View>(R.id.btn_start)
        start.performClick()
        // In each of the 54 rounds the big picture and the newest strip entry must both match the
        // word just spoken, and the strip must grow by one.
        for (i in 0 until 54) {
            nextCall(tts)
            val pic = picOf(tts.spokenTextList.last())
            assertEquals(pic, resId(big))
            assertEquals(i + 1, strip.childCount)
            assertEquals(pic, resId(strip.getChildAt(i)))
        }
        assertEquals(Constants.arrayVoz.toSet(), tts.spokenTextList.toSet())
        // Draining the looper after the last card shows that no 55th word is spoken once the deck
        // is used up.
        idle()
        assertEquals(54, tts.spokenTextList.size)

        // A new start, one call, then a second press: a strip of one card shows it was emptied for
        // the new round, and the total of 55 shows nothing more was spoken after the stop.
        start.performClick()
        nextCall(tts)
        start.performClick()
        idle()
        assertEquals(1, strip.childCount)
        assertEquals(55, tts.spokenTextList.size)
    }

    @Test
    fun callerShowsAHeldAdOnceThenGoesBackToRounds() {
        val caller = Robolectric.buildActivity(BarajaActivity::class.java).setup().get()
        var shows = 0
        // The private field is replaced by reflection with a fake whose show only counts calls.
        BarajaActivity::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
            .set(caller, object : InterstitialAd() {
                override fun show(activity: Activity) { shows++ }
            })
        // Three rounds started and stopped, then the ad; after it, rounds again.
        val start = caller.findViewById<View>(R.id.btn_start)
        // With the first six clicks as three rounds and the seventh bringing the ad, the nine
        // clicks left end on a start, which is why the caller is expected to be running.
        repeat(16) { start.performClick() }
        assertEquals(1, shows)
        assertTrue(caller.isRunning)
    }

    @Test
    fun boardDealsSixteenCardsTogglesMarksCleansAndChanges() {
        val screen = Robolectric.buildActivity(CartaActivity::class.java).setup().get()
        val first = board(screen)
        // marker(2, 3) is the overlay view img_23_t; a mark is the presence of the TAG_ONLINE_ID
        // tag, so one click sets it and a second clears it.
        val cell = marker(screen, 2, 3)
        cell.performClick()
        assertNotNull(cell.getTag(R.id.TAG_ONLINE_ID))
        cell.performClick()
        assertNull(cell.getTag(R.id.TAG_ONLINE_ID))

        marker(screen, 1, 1).performClick()
        marker(screen, 4, 4).performClick()
        screen.findViewById<View>(R.id.img_btn_clean).performClick()
        assertNoMarks(screen)
        assertEquals(first, board(screen))

        marker(screen, 3, 2).performClick()
        screen.findViewById<View>(R.id.btn_change).performClick()
        assertNoMarks(screen)
        // Boards are compared as ordered lists, so any card in a different cell counts as a new
        // deal.
        assertNotEquals(first, board(screen))
    }

    @Test
    fun boardWithCallerCleansChangesAndCalls() {
        val screen = Robolectric.buildActivity(BarajaCartaActivity::class.java).setup().get()
        val first = board(screen)
        marker(screen, 1, 2).performClick()
        screen.findViewById<View>(R.id.img_btn_clean_bc).performClick()
        assertNoMarks(screen)
        assertEquals(first, board(screen))
        marker(screen, 1, 2).performClick()
        screen.findViewById<View>(R.id.btn_change_bc).performClick()
        assertNoMarks(screen)
        assertNotEquals(first, board(screen))

        val tts = shadowOf(screen.tts)
        val strip = screen.findViewById<ViewGroup>(R.id.ll_cartas2)
        val draw = screen.findViewById<View>(R.id.btn_echar_bc)
        // Start, let two cards be called, then stop; two distinct words and a strip in the same
        // order as the words spoken show that each call added one picture.
        draw.performClick()
        nextCall(tts)
        nextCall(tts)
        draw.performClick()
        idle()
        assertEquals(2, tts.spokenTextList.toSet().size)
        assertEquals(tts.spokenTextList.map { picOf(it) }, (0 until strip.childCount).map { resId(strip.getChildAt(it)) })
    }

    @Test
    fun removeAndRemoveValueRules() {
        val deck = intArrayOf(3, 7, 3, 54, 1)
        // Indexes -1 and 5 are outside the five-element deck, so the same array instance comes
        // back.
        assertSame(deck, LocalUtils.remove(deck, -1))
        assertSame(deck, LocalUtils.remove(deck, 5))
        // Index 3 drops the 54 and index 0 only the first 3; the second check still starts from
        // the original deck, so remove builds a new array and leaves its input as it was.
        assertArrayEquals(intArrayOf(3, 7, 3, 1), LocalUtils.remove(deck, 3))
        assertArrayEquals(intArrayOf(7, 3, 54, 1), LocalUtils.remove(deck, 0))

        // 0 and 55 are not in the deck, so the same instance comes back; removing 3 drops both 3s,
        // and 1 and 54 show that a last and an inner value go too.
        assertSame(deck, LocalUtils.removeValue(deck, 0))
        assertSame(deck, LocalUtils.removeValue(deck, 55))
        assertArrayEquals(intArrayOf(7, 54, 1), LocalUtils.removeValue(deck, 3))
        assertArrayEquals(intArrayOf(3, 7, 3, 54), LocalUtils.removeValue(deck, 1))
        assertArrayEquals(intArrayOf(3, 7, 3, 1), LocalUtils.removeValue(deck, 54))
    }

    /** Taps the bar at the place of the given step, as a finger would. */
    private fun drag(bar: SeekBar, step: Int) {
        // The touch lands step thirds of the way along the track between the paddings, so step 0
        // is its left end and step 3 its right end.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * step / 3f
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0)
            bar.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
        assertEquals(step, bar.progress)
    }

    /** Runs the main looper until one more card is spoken (the shadow posts onDone, which draws). */
    private fun nextCall(tts: ShadowTextToSpeech) {
        val before = tts.spokenTextList.size
        val looper = shadowOf(Looper.getMainLooper())
        // Runs at most ten tasks, stopping as soon as a new word appears, then requires exactly
        // one more word.
        repeat(10) { if (tts.spokenTextList.size == before) looper.runOneTask() }
        assertEquals(before + 1, tts.spokenTextList.size)
    }

    /**
     * arrayVoz and arrayPic are read as parallel arrays: the word's index picks its picture.
     */
    private fun picOf(word: String) = Constants.arrayPic[Constants.arrayVoz.indexOf(word)]

    private fun resId(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    private fun cell(screen: Activity, name: String) =
        screen.findViewById<ImageView>(screen.resources.getIdentifier(name, "id", screen.packageName))

    private fun marker(screen: Activity, row: Int, col: Int) = cell(screen, "img_$row${col}_t")

    /** The 16 dealt pictures, checked to be different cards of the deck. */
    private fun board(screen: Activity): List<Int> {
        // Reads the 16 cells row by row; 16 distinct values mean no card is dealt twice, and
        // containsAll means each comes from the deck.
        val cards = (1..4).flatMap { r -> (1..4).map { c -> resId(cell(screen, "img_$r$c")) } }
        assertEquals(16, cards.toSet().size)
        assertTrue(Constants.arrayPic.toList().containsAll(cards))
        return cards
    }

    private fun assertNoMarks(screen: Activity) {
        for (r in 1..4) for (c in 1..4) assertNull(marker(screen, r, c).getTag(R.id.TAG_ONLINE_ID))
    }
}
