/*
 * Boots the app the way a device would. Robolectric creates the manifest's application, and the
 * test looks up the launcher activity through the package manager and starts it. It collects every
 * visible non-empty text and checks that the online menu entry is among them. It also checks that
 * sign-up is among the screens started.
 */
package com.mk.laloteria

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mk.laloteria.utils.LocalUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host does: the application and the launcher activity named by the
 * manifest. Run alone, it prints what the menu shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Test
    fun startsTheLauncherAndShowsTheMenu() {
        val app = RuntimeEnvironment.getApplication()
        // Runs anything the application posted to the main looper during creation before its state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app is MyApplication)
        assertTrue(LocalUtils.isTopic(app, "all"))

        // The launcher is resolved from the manifest rather than named, so the test follows
        // whichever activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val menu = Robolectric.buildActivity(launcher, launch).setup().get()

        val shown = ArrayList<String>()
        collectTexts(menu.window.decorView, shown)
        println("${launcher.simpleName} shows: " + shown.joinToString(" | "))
        assertTrue(shown.contains(menu.getString(R.string.txt_menu_online)))
        // With no stored player, the sign-up screen opens over the menu.
        val started = generateSequence { shadowOf(menu).nextStartedActivity }.toList()
        // generateSequence stops at the first null, so every started intent is taken off the
        // queue.
        assertTrue(started.any { it.component?.className == SaveUserActivity::class.java.name })
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // Hidden views and their children are skipped, so only what is on screen is listed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
