/*
 * Drives PushService's two entry points by hand under Robolectric and checks what they leave
 * behind. Each test starts from an emptied database and a newly created service. Messages go
 * through receive, and the posted notifications are read back through the shadow of the
 * NotificationManager. Where a notification leads is taken from the intent inside its content
 * PendingIntent, and token handling is checked in local storage and in the database.
 */
package com.mk.laloteria.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.mk.laloteria.GameStatusActivity
import com.mk.laloteria.MenuActivity
import com.mk.laloteria.R
import com.mk.laloteria.TestSupport
import com.mk.laloteria.utils.LocalUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {

    private lateinit var service: PushService
    private lateinit var manager: NotificationManager

    @Before
    fun setUp() {
        TestSupport.resetDatabase()
        service = Robolectric.buildService(PushService::class.java).create().get()
        manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Builds the message the way the messaging client hands it over, then calls TestSupport.idle
     * so assertions come only after it.
     */
    private fun receive(data: Map<String, String>, notification: RemoteMessage.Notification? = null) {
        service.onMessageReceived(RemoteMessage(data, notification))
        TestSupport.idle()
    }

    /**
     * Robolectric keeps the intent a PendingIntent was made from, so this reads the activity and
     * extras a tap would open.
     */
    private fun opened(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    /** The only notification posted since the last cancelAll. */
    private fun single(): Notification = shadowOf(manager).allNotifications.single()

    @Test
    fun gameMessagePostsNotificationOpeningTheGame() {
        // A data message with both idgame and msg posts under id 6969, opening GameStatusActivity
        // with code G1 and msg as the text.
        receive(mapOf("idgame" to "G1", "msg" to "Tu turno"))
        var intent = opened(shadowOf(manager).getNotification(6969))
        assertEquals(GameStatusActivity::class.java.name, intent.component?.className)
        assertEquals("G1", intent.getStringExtra("code"))
        assertEquals("Tu turno", shadowOf(manager).getNotification(6969).extras.getString(Notification.EXTRA_TEXT))

        // A game link in the message gives the code instead.
        receive(mapOf("idgame" to "G1", "msg" to "Juega https://game-host.example/loteria/?code=XYZ"))
        // Same id, so this notice replaces the first, and the code=XYZ value in the link wins over
        // idgame G1.
        intent = opened(shadowOf(manager).getNotification(6969))
        assertEquals("XYZ", intent.getStringExtra("code"))
    }

    @Test
    fun otherMessagesOpenTheMenuWithTheirTextOrTheDefaults() {
        receive(emptyMap(), RemoteMessage.Notification("Hola", "Nueva baraja"))
        var n = single()
        assertEquals(MenuActivity::class.java.name, opened(n).component?.className)
        assertEquals("Hola", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Nueva baraja", n.extras.getString(Notification.EXTRA_TEXT))

        // A game id without a message is not a game notice.
        manager.cancelAll()
        receive(mapOf("idgame" to "G1"))
        n = single()
        assertEquals(MenuActivity::class.java.name, opened(n).component?.className)
        // With no notification payload and no msg, title and text fall back to the app_name and
        // txt_open strings.
        assertEquals(service.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(service.getString(R.string.txt_open), n.extras.getString(Notification.EXTRA_TEXT))
        assertNull(shadowOf(manager).getNotification(6969))
    }

    @Test
    fun newTokenGoesToTheStoredPlayerOrIsKeptLocally() {
        // No player is stored yet, so the token can only be kept locally.
        service.onNewToken("T1")
        TestSupport.idle()
        assertEquals("T1", LocalUtils.getToken(service))

        TestSupport.storePlayer(service, "P1", "Ana")
        service.onNewToken("T2")
        TestSupport.idle()
        // Once a player exists, the new token is written under that player in the database
        // instead, and the local copy keeps the earlier T1.
        assertEquals("T2", TestSupport.read("jugadores/P1/token").getValue(String::class.java))
        assertEquals("T1", LocalUtils.getToken(service))
    }
}
