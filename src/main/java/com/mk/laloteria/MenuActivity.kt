/*
 * Hosts the main menu: each button plays a short sound and opens another screen, and a share
 * button sends a text built from the package name. On creation it loads the stored gamer and, if
 * there is none, launches SaveUserActivity, whose result fills the gamer field. It then handles
 * the notification permission; once granted, the FCM token is stored either against the gamer's id
 * through Data or locally through LocalUtils. A single MediaPlayer field is replaced on each sound
 * and released when the activity is destroyed.
 */
package com.mk.laloteria

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.mk.laloteria.data.Data
import com.mk.laloteria.databinding.ActivityMenuBinding
import com.mk.laloteria.models.Gamer
import com.mk.laloteria.utils.LocalUtils

class MenuActivity : ComponentActivity() {

    private lateinit var binding: ActivityMenuBinding
    /**
     * Holds at most one live player: playSound releases the previous one before creating the next,
     * and onDestroy releases the last.
     */
    private var player: MediaPlayer? = null
    val TAG = "MenuActivity"
    private var gamer: Gamer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        player = MediaPlayer.create(this, R.raw.explosion)
        initListeners()
        initAds()
        // A null result means no gamer has been saved yet, which triggers the registration screen
        // below.
        gamer = LocalUtils.getGamer(this)

        if (gamer == null) {
            val intent = Intent(this, SaveUserActivity::class.java)
            // The launcher is registered as a property initializer, so it exists before onCreate
            // runs, as launching requires.
            resultLauncherSave.launch(intent)
        }
        askNotificationPermission()
    }

    private fun initAds() {
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    private fun initListeners() {
        binding.btnConfig.setOnClickListener { sendConfig() }
        binding.btnBaraja.setOnClickListener { sendBaraja() }
        binding.btnCarta.setOnClickListener { sendCarta() }
        binding.btnCartaBaraja.setOnClickListener { sendCartaBaraja() }
        binding.btnOnline.setOnClickListener { openOnline() }

        binding.shareBtn.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // The package name is the format argument of send_to; the same string is reused as
                // the chooser title.
                putExtra(
                    Intent.EXTRA_TEXT, getString(
                        R.string.send_to,
                        packageName
                    )
                )
            }
            startActivity(
                Intent.createChooser(
                    sendIntent, getString(
                        R.string.send_to,
                        packageName
                    )
                )
            )
        }

    }

    private fun openOnline() {
        playSound(R.raw.marco)
        val intent = Intent(this, GameDashboardActivity::class.java)
        startActivity(intent)
    }

    private fun sendCartaBaraja() {
        playSound(R.raw.marco)
        val intent = Intent(this, BarajaCartaActivity::class.java)
        startActivity(intent)
    }

    private fun sendCarta() {
        playSound(R.raw.marco)
        val intent = Intent(this, CartaActivity::class.java)
        startActivity(intent)
    }

    private fun sendBaraja() {
        playSound(R.raw.marco)
        val intent = Intent(this, BarajaActivity::class.java)
        startActivity(intent)
    }

    private fun sendConfig() {
        playSound(R.raw.marco)
        val intent = Intent(this, ConfigActivity::class.java)
        startActivity(intent)
    }

    private fun playSound(track: Int) {
        val sound = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(this.packageName)
            .appendPath(track.toString()).build()

        if (player?.isPlaying == true) {
            player?.stop()
        }
        // Releasing before recreating frees the native resources of the previous sound; a quick
        // second tap cuts off the first sound instead of overlapping it.
        player?.release()
        player = MediaPlayer.create(this, sound)

        // MediaPlayer.create returns null when the resource cannot be prepared, so the safe call
        // simply skips playback in that case.
        player?.start()
    }

    var resultLauncherSave =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK updates gamer; a cancelled registration leaves it null until the
                // next onCreate prompts again.
                gamer = result.data?.getParcelableExtra("gamer")
            }
        }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The branches are checked in order: already granted does nothing, a rationale case
            // only shows a toast without asking, and every other case shows the system request.
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                        PackageManager.PERMISSION_GRANTED -> {
                }

                shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
                ) -> {
                    Toast.makeText(this, "No permission", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }
    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Runs only after the user grants the permission, so a token is fetched at most once
            // per grant.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                // Reads the stored gamer again rather than using the field, so the id comes from
                // local storage. With no stored gamer, the token is kept locally instead.
                val gamer = LocalUtils.getGamer(this)
                if (gamer != null) {
                    Data.saveToken(gamer.id, token)
                } else {
                    LocalUtils.saveToken(this, token)
                }
            }
        } else {
            Toast.makeText(this, "Notification not showed", Toast.LENGTH_SHORT).show()
        }
    }

}
