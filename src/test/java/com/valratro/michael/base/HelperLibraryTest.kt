/*
 * Checks two helper objects under Robolectric. PersisPojo must save an object under a name and
 * load it back. GpsUtils must register a proximity alert as a broadcast PendingIntent, accept a
 * test location, and report GPS as on when the provider is enabled.
 */
package com.valratro.michael.base

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.util.Log
import com.mk.laloteria.MenuActivity
import com.mk.laloteria.GameStatusActivity
import com.valratro.michael.base.gps.GpsUtils
import com.valratro.michael.base.pojo.PersisPojo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HelperLibraryTest {

    /**
     * Read on each use, so it is always the application of the running test.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun persisPojoSavesAndLoadsBack() {
        PersisPojo.saveObject(app, arrayListOf("a", "b"), "cards")
        assertEquals(arrayListOf("a", "b"), PersisPojo.loadObject(app, "cards"))
        // A name never saved loads as null rather than throwing.
        assertNull(PersisPojo.loadObject(app, "none"))
    }

    @Test
    fun gpsUtilsAlertTestProviderAndGpsOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        GpsUtils.addProximityAlert(activity, 19.4, -99.1, 100, -1, MenuActivity::class.java, GameStatusActivity::class.java)
        // With FLAG_NO_CREATE this only finds an existing PendingIntent for PROX_ALERT_INTENT with
        // request code -1, so non-null proves addProximityAlert registered one with the -1 passed
        // above.
        val alert = PendingIntent.getBroadcast(activity, -1, Intent(GpsUtils.PROX_ALERT_INTENT),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        assertNotNull(alert)
        assertEquals(MenuActivity::class.java.name, shadowOf(alert).savedIntent.getStringExtra("activityEntrar"))
        // addProximityAlert also logs its name at ASSERT level under the GpsUtils tag.
        assertTrue(ShadowLog.getLogsForTag("GpsUtils").any { it.msg == "addProximityAlert" && it.type == Log.ASSERT })

        // The test provider lands in the platform service, which Robolectric does not show: the
        // calls must simply go through (the framework checks the provider's properties and that
        // the mock location is complete).
        GpsUtils.testproviderlocation(app, 19.4, -99.1)

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // No idle call follows, so the test expects turnGPSOn to call back before it returns; null
        // here would mean it never did.
        var status: Boolean? = null
        GpsUtils.turnGPSOn({ status = it }, activity)
        assertEquals(true, status)
    }
}
