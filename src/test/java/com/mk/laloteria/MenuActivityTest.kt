/*
 * Checks the main menu under Robolectric: each button starts its screen and the share button opens
 * a chooser. Each tap's sound replaces the previous player. The answer to the notification
 * permission request decides where the push token is kept. Started intents are taken one by one
 * from the shadow's queue, so tests drain or read it in the order the menu started them.
 */
package com.mk.laloteria

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import com.mk.laloteria.utils.LocalUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.resetDatabase()

    /**
     * Drains every intent the menu started on creation, so later reads of nextStartedActivity see
     * only the test's own taps.
     */
    private fun startMenu(): MenuActivity {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        while (shadowOf(menu).nextStartedActivity != null) { /* the permission request */ }
        return menu
    }

    /** Answers the notification permission request that the menu makes on start. */
    private fun answerPermission(menu: MenuActivity, result: Int) {
        // Replays the user's answer into the activity's callback with the request's own code, then
        // runs the looper for any database write it starts.
        val request = shadowOf(menu).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0])
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        TestSupport.idle()
    }

    @Test
    fun eachButtonOpensItsScreenAndShareOpensAChooser() {
        TestSupport.storePlayer(app, "p1", "Ana")
        val menu = startMenu()
        // Each entry clicks a button and takes the one intent it started, which keeps the queue in
        // step with the map.
        mapOf(
            R.id.btn_config to ConfigActivity::class.java,
            R.id.btn_Baraja to BarajaActivity::class.java,
            R.id.btn_carta to CartaActivity::class.java,
            R.id.btn_carta_baraja to BarajaCartaActivity::class.java,
            R.id.btnOnline to GameDashboardActivity::class.java
        ).forEach { (button, screen) ->
            menu.findViewById<View>(button).performClick()
            assertEquals(screen.name, shadowOf(menu).nextStartedActivity.component!!.className)
        }

        menu.findViewById<View>(R.id.shareBtn).performClick()
        val chooser = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is send_to formatted with the package name.
        assertEquals(menu.getString(R.string.send_to, menu.packageName), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun eachTapsSoundReleasesThePlayerBeforeItAndTheLastOneGoesWithTheMenu() {
        TestSupport.storePlayer(app, "p1", "Ana")
        // Resource URI of the tap sound. ShadowMediaPlayer needs media info registered for a data
        // source before it can play it, here 500 ms long with no preparation delay.
        val sound = Uri.parse("android.resource://${app.packageName}/${R.raw.marco}")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo(500, 0))
        val controller = Robolectric.buildActivity(MenuActivity::class.java).setup()
        val menu = controller.get()
        // The private player field, read by reflection to reach each MediaPlayer instance.
        val player = MenuActivity::class.java.getDeclaredField("player").apply { isAccessible = true }
        menu.findViewById<View>(R.id.btn_config).performClick()
        val first = player.get(menu) as MediaPlayer
        menu.findViewById<View>(R.id.btn_carta).performClick()
        val second = player.get(menu) as MediaPlayer
        // The second tap released the first player (END) while the new one plays; destroying the
        // menu releases the last one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).state)
        controller.destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).state)
    }

    @Test
    fun grantedNotificationsKeepTheTokenUnderThePlayerOrLocally() {
        // With no stored player, the granted token is kept locally.
        answerPermission(startMenu(), PackageManager.PERMISSION_GRANTED)
        val token = LocalUtils.getToken(app)!!

        // With p1 stored and the local copy cleared, a second grant writes the same token under
        // jugadores/p1/token and keeps none locally.
        TestSupport.storePlayer(app, "p1", "Ana")
        LocalUtils.removeToken(app)
        answerPermission(startMenu(), PackageManager.PERMISSION_GRANTED)
        assertEquals(token, TestSupport.read("jugadores/p1/token").getValue(String::class.java))
        assertNull(LocalUtils.getToken(app))
    }

    @Test
    fun refusedNotificationsShowAToast() {
        // A denial shows a toast with this fixed text.
        answerPermission(startMenu(), PackageManager.PERMISSION_DENIED)
        assertEquals("Notification not showed", ShadowToast.getTextOfLatestToast())
    }
}
