/*
 * Covers the sign-up screen. With no stored player it shows a name dialog and saves the player in
 * preferences and under jugadores, together with any locally kept push token. It then returns the
 * player as its result. With a stored player it returns that player at once.
 */
package com.mk.laloteria

import android.app.Activity
import android.content.Context
import android.widget.EditText
import com.mk.laloteria.models.Gamer
import com.mk.laloteria.utils.LocalUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SaveUserActivityTest {

    /**
     * A getter, so each access reads the current test's application.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.resetDatabase()

    @Test
    fun nameDialogSavesThePlayerSendsTheKeptTokenAndReturnsIt() {
        // A token kept before sign-up must move into the new player record.
        LocalUtils.saveToken(app, "TOK")
        val activity = Robolectric.buildActivity(SaveUserActivity::class.java).setup().get()
        TestSupport.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val name = dialog.findViewById<EditText>(R.id.tiedName)
        // The dialog view the test taps to save, looked up by its id as declared.
        val save = dialog.findViewById<android.view.View>(R.id.tuto_btn_cancel)

        // A blank name is refused and the dialog stays.
        name.setText("  ")
        save.performClick()
        TestSupport.idle()
        assertEquals(activity.getString(R.string.txt_username), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        name.setText("Ana")
        save.performClick()
        TestSupport.idle()
        // A real name closes the dialog.
        assertFalse(dialog.isShowing)

        val prefs = app.getSharedPreferences("loteria", Context.MODE_PRIVATE)
        // The generated id is read back from preferences and must match both the database key and
        // the record's id.
        val id = prefs.getString("uid", null)!!
        assertEquals("Ana", prefs.getString("uname", null))
        val stored = TestSupport.read("jugadores/$id").getValue(Gamer::class.java)
        assertEquals(id, stored.id)
        assertEquals("Ana", stored.name)
        assertEquals("TOK", stored.token)
        // Once the token is sent with the player, the local copy is removed.
        assertNull(LocalUtils.getToken(app))

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(activity.isFinishing)
        // The result carries the player as a Parcelable "gamer" extra.
        val gamer = result.resultIntent.getParcelableExtra<Gamer>("gamer")!!
        assertEquals(id, gamer.id)
        assertEquals("Ana", gamer.name)
    }

    @Test
    fun storedPlayerIsReturnedWithoutAsking() {
        TestSupport.storePlayer(app, "P1", "Luis")
        val activity = Robolectric.buildActivity(SaveUserActivity::class.java).setup().get()
        TestSupport.idle()
        // No dialog appears and nothing is written: the stored player is returned as it is, so
        // jugadores gains no P1 entry.
        assertNull(ShadowDialog.getLatestDialog())
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("P1", result.resultIntent.getParcelableExtra<Gamer>("gamer")!!.id)
        assertFalse(TestSupport.read("jugadores").hasChild("P1"))
    }
}
