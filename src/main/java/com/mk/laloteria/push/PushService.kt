/*
 * Receives Firebase Cloud Messaging pushes, turns them into notifications and records refreshed
 * registration tokens. A data message carrying both "idgame" and "msg" goes to openApp, which
 * builds a GameStatusActivity intent with a game code and may also play the notification sound.
 * Any other message opens MenuActivity; it uses the notification title and body only when both are
 * present, and otherwise the app name and the open prompt string. A new token is stored against
 * the saved gamer through Data, or kept in local preferences by LocalUtils when no gamer is saved
 * yet.
 */
package com.mk.laloteria.push

import android.app.PendingIntent
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.media.RingtoneManager
import android.util.Log
import com.valratro.michael.base.utils.Utils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mk.laloteria.Constants
import com.mk.laloteria.GameStatusActivity
import com.mk.laloteria.MenuActivity
import com.mk.laloteria.R
import com.mk.laloteria.data.Data
import com.mk.laloteria.utils.LocalUtils

class PushService : FirebaseMessagingService() {
    private val TAG = "PushService"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data: MutableMap<String, String> = remoteMessage.data
        var title : String? = getString(R.string.app_name)
        var body : String? = getString(R.string.txt_open)
        // Both keys must be non-null; a message with only one of them falls through to the generic
        // menu notification.
        if(data["idgame"] != null && data["msg"] != null){
            openApp(data)
            return
        }
        // Title and body are replaced together, so a notification with only a title keeps both
        // defaults.
        if(remoteMessage.notification?.title != null && remoteMessage.notification?.body != null){
            title = remoteMessage.notification?.title!!
            body = remoteMessage.notification?.body!!
        }
        val intent = Intent(this, MenuActivity::class.java)
        // CLEAR_TOP brings an existing MenuActivity forward and drops the activities above it,
        // instead of stacking another copy.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        Utils.CreateNotification(title, body, PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE),
                R.mipmap.ic_launcher, R.mipmap.ic_launcher, Utils.getRandomInt(100,500), this)
    }

    /**
     * Only called when both "idgame" and "msg" are non-null.
     */
    private fun openApp(data : MutableMap<String, String>){
        val intent = Intent(this, GameStatusActivity::class.java)
        // "idgame" is the default code; it is overwritten below when the message text contains a
        // game link.
        intent.putExtra("code", data["idgame"])
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        if(data.containsKey("msg")){
            // the message may carry a game link; its code replaces the one from "idgame"
            if(data["msg"] != null && data["msg"]?.contains(Constants.URL_BASE + Constants.URL_CODE) == true){
                var idGame: String? = null
                if(data["msg"] != null){
                    // Skips the characters of "/?code=", so a message ending in "/?code=AB12"
                    // yields "AB12".
                    idGame = data["msg"]?.substring(data["msg"]!!.indexOf(Constants.URL_CODE) + Constants.URL_CODE.length)
                }
                intent.putExtra("code", idGame)
            }
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Request code 0 with FLAG_UPDATE_CURRENT means a newer game push replaces the extras
            // of the shared pending intent, so tapping an older notification opens the latest
            // code.
            val options = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            Utils.CreateNotification(getString(R.string.app_name), data["msg"], options,
                R.mipmap.ic_launcher, R.mipmap.ic_launcher, soundUri, longArrayOf(500,200,500,300,500), true, 6969, this)

            // The extra ringtone is played only when Utils does not report GameStatusActivity as
            // the top activity.
            if(!Utils.activityInTop(this,"GameStatusActivity")){
                try {
                    val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val r = RingtoneManager.getRingtone(Utils.context, notification)
                    r.play()
                } catch (e: Exception) {
                    Log.e(TAG, "Exception: "+e.message)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        save(token)
    }

    /**
     * A gamer needs both a stored id and name for the token to go to Data; otherwise it is kept
     * under the "token" preference key.
     */
    private fun save(token: String?) {
        if(token == null) return
        val gamer = LocalUtils.getGamer(this)
        if(gamer != null){
            Data.saveToken(gamer.id, token)
        }else{
            LocalUtils.saveToken(this, token)
        }
    }

}
