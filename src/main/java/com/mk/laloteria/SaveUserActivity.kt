/*
 * Supplies a player to the caller and returns it as the "gamer" extra with RESULT_OK. A player
 * counts as known only when both "uid" and "uname" are in the "loteria" preferences. Otherwise a
 * name dialog is shown and the name goes to Data.saveGamer. The returned id and name are written
 * to preferences, and then the same check runs again. A pending token from LocalUtils is sent with
 * the player's id through Data.saveToken, and LocalUtils.removeToken is then called.
 */
package com.mk.laloteria

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.valratro.michael.base.utils.Utils
import com.valratro.michael.base.view.ToastBottomBuilder
import com.google.android.material.textfield.TextInputEditText
import com.mk.laloteria.data.Data
import com.mk.laloteria.databinding.ActivitySaveUserBinding
import com.mk.laloteria.models.Gamer
import com.mk.laloteria.utils.LocalUtils

class SaveUserActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySaveUserBinding
    private var gamer: Gamer? = null
    private lateinit var pref: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set here, before onResume, because result() reads it.
        pref = getSharedPreferences("loteria",Context.MODE_PRIVATE)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen checks preferences again and
        // finishes once a player is stored.
        result()
    }

    private fun result() {
        gamer = getGamer()
        if (gamer != null) {
            val token = LocalUtils.getToken(this)
            // The token is sent with the player id, and then removeToken is called, so the send
            // happens before the local removal.
            if (token != null) {
                Data.saveToken(gamer?.id, token)
                LocalUtils.removeToken(this)
            }
            val data = Intent()
            data.putExtra("gamer", gamer)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            getName()
        }
    }

    private fun getGamer(): Gamer? {

        val name = pref.getString("uname", null)
        val gamerId = pref.getString("uid", null)
        // Both keys are required; a name without an id, or an id without a name, counts as no
        // player.
        if (name != null && gamerId != null) {
            return Gamer(gamerId, name)
        }

        return null
    }

    private fun getName() {
        Utils.muestraCustomDialog(
            this,
            R.layout.dialog_get_name,
            intArrayOf(R.id.tuto_btn_cancel),
            intArrayOf(),
            intArrayOf(),
            arrayOf(""), false, object : Utils.dialogResponse {
                override fun onClick(
                    v: View?,
                    responseValuesObjecs: HashMap<*, *>?,
                    dialogref: Dialog?
                ) {
                    val tied = dialogref?.findViewById<TextInputEditText>(R.id.tiedName)
                    val txt: String? = tied?.text?.toString()
                    // Blank or missing input shows a hint toast and leaves the dialog open for
                    // another try.
                    if (txt.isNullOrBlank()) {
                        Toast.makeText(
                            this@SaveUserActivity,
                            getString(R.string.txt_username),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        dialogref?.dismiss()
                        saveGamer(txt)
                    }
                }

                // The two-argument callbacks are empty; input is handled only in the variant that
                // receives the dialog.
                override fun onClick(v: View?, responseValuesObjecs: HashMap<*, *>?) {}
            }, false, object : Utils.dialogResponse {
                override fun onClick(
                    v: View?,
                    responseValuesObjecs: HashMap<*, *>?,
                    dialogref: Dialog?
                ) {}

                override fun onClick(v: View?, responseValuesObjecs: HashMap<*, *>?) {}
            }
        )
    }

    private fun saveGamer(userName: String) {
        // The id is null here; the stored id comes from the record Data returns.
        Data.saveGamer(Gamer(null, userName), object : Data.CallBackData<Gamer>() {
            override fun success(gamers: ArrayList<Gamer>?) {
                gamer = gamers?.get(0)
                // commit writes synchronously, so the result() call right after it reads the new
                // uid and uname.
                pref.edit().apply { 
                    putString("uid", gamer?.id)
                    putString("uname", gamer?.name)
                    commit()
                }
                result()
            }

            override fun onError(e: Any?) {
                // On failure, the cancel action of this bottom message reopens the name dialog so
                // the user can try again.
                ToastBottomBuilder(this@SaveUserActivity).setColorBackground(R.color.purple_500)
                    .setCanceable(true)
                    .setTextCancelButton(getString(R.string.txt_entendido)).setTitle(getString(R.string.error))
                    .setSubtitle(getString(R.string.txt_sin_usuario))
                    .setClickListenercanceel {
                        getName()
                    }.build()
            }
        })
    }

}
