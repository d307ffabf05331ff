package com.mk.laloteria

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.valratro.michael.base.utils.Utils
import com.google.android.gms.ads.AdRequest
import com.mk.laloteria.data.Data
import com.mk.laloteria.databinding.ActivityGameDashboardBinding
import com.mk.laloteria.models.Gamer
import com.mk.laloteria.models.Games
import com.mk.laloteria.utils.LocalUtils
import com.mk.laloteria.utils.MySpinner

class GameDashboardActivity : AppCompatActivity() {

  private lateinit var binding: ActivityGameDashboardBinding

  private var gamer: Gamer? = null

  object Juegos {
    var globalGames: ArrayList<Games> = arrayListOf()
  }

  lateinit var resultLauncherSave: ActivityResultLauncher<Intent>
  private lateinit var spiner: MySpinner
  lateinit var pref: SharedPreferences

  /**
   * registerForActivityResult must be called before the activity reaches STARTED, so it is
   * registered during construction rather than from a later callback.
   */
  init {
    resultLauncherSave = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        val data: Intent? = result.data
        // The gamer is replaced only on RESULT_OK, and the games are fetched again for its id.
        gamer = data?.getParcelableExtra("gamer")
        loadGames()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityGameDashboardBinding.inflate(
        layoutInflater)
    pref = getSharedPreferences("loteria", MODE_PRIVATE)
    spiner = MySpinner(this)
    setContentView(binding.getRoot())
    // This runs before loadGames so the stored gamer's id is available for the request. When
    // nothing is stored yet, the id passed is null.
    getUser_2()
    initbanner()
    loadGames()
    initListener()
  }

  private fun initbanner() {
    val adRequest = AdRequest.Builder().build()
    binding.adView.loadAd(adRequest)
  }

  private fun initListener() {
    binding.button.setOnClickListener{
      newGame()
    }
  }

  override fun onResume() {
    super.onResume()
    // The list is redrawn from the cached games on every resume, so games hidden in the meantime
    // disappear without a new request.
    fillGames()
  }

  private fun getUser_2() {
    gamer = LocalUtils.getGamer(this)
    if (gamer == null) {
      val intent = Intent(this, SaveUserActivity::class.java)
      resultLauncherSave.launch(intent)
    }
  }

  private fun loadGames() {
    spiner.setDialog(true)
    Data.getMyGames(gamer?.id,object:
      Data.CallBackData<Games?>(){
      override fun success(data: java.util.ArrayList<Games?>) {
        // A shallow copy of the list is stored in the shared object, so every instance draws from
        // the last successful load.
        Juegos.globalGames = data.clone() as ArrayList<Games>
        fillGames()
        spiner.setDialog(false)
      }

      override fun onError(error: Any?) {
        spiner.setDialog(false)
        Toast.makeText(
          this@GameDashboardActivity,
          getString(R.string.txt_error_game1),
          Toast.LENGTH_SHORT
        ).show()
      }
    })
  }

  private fun existInIgnored(
    ignored: HashSet<String>,
    id: String?
  ): Boolean {
    // A null id never matches, so games without an id are never treated as hidden.
    if (id == null) return false
    var is_in = false
    for (s in ignored) {
      if (s == id) {
        is_in = true
        break
      }
    }
    return is_in
  }

  @SuppressLint("SetTextI18n")
  fun fillGames() {
    // The containers are cleared first because this runs on every onResume and after each load;
    // otherwise the same games would be added again.
    binding.gameOlds.removeAllViews()
    binding.gameActuals.removeAllViews()
    binding.gamePublics.removeAllViews()
    var ignored = pref.getStringSet("ignored", HashSet())
    ignored = ignored as HashSet<String>
    for (games in Juegos.globalGames) {
      if (games.id != null && !existInIgnored(ignored, games.id)) {
        // Status 3 goes to old games, and status 0 with public 1 goes to public games. Every other
        // combination, for example status 0 with public 0, is listed as current.
        if (games.status == 3) {
          fillOld(games)
        } else if (games.status == 0 && games.public == 1) {
          fillPublicGames(games)
        } else {
          fillActual(games)
        }
      }
    }
    // Placeholder texts are added only after all games are placed, so a section shows one only
    // when no game landed in it.
    checkOld()
    checkActuals()
    checkPublicActuals()
  }

  //validar que viejaos este vacio
  private fun checkOld() {
    if (binding.gameOlds.childCount == 0) {
      val text_not_game = TextView(this)
      text_not_game.text = getString(R.string.txt_no_old_games)
      text_not_game.setTextColor(resources.getColor(R.color.negro_detalle))
      binding.gameOlds.addView(text_not_game)
    }
  }

  private fun checkActuals() {
    if (binding.gameActuals.childCount == 0) {
      val textActual = TextView(this)
      textActual.text = getString(R.string.txt_no_actual_games)
      textActual.setTextColor(resources.getColor(R.color.negro_detalle))
      binding.gameActuals.addView(textActual)
    }
  }

  private fun checkPublicActuals() {
    if (binding.gamePublics.childCount == 0) {
      val textActual = TextView(this)
      textActual.text = getString(R.string.txt_no_public_games)
      textActual.setTextColor(resources.getColor(R.color.negro_detalle))
      binding.gamePublics.addView(textActual)
    }
  }

  @SuppressLint("SetTextI18n")
  private fun fillOld(game: Games) {
    val gambleOld = ImageView(this)
    val _lp = LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT)
    _lp.gravity = Gravity.CENTER
    gambleOld.setOnClickListener { openGame(game) }
    // Only old games can be hidden by a long press; public and current games have no long-click
    // handler.
    gambleOld.setOnLongClickListener { omiteGame(game) }
    gambleOld.layoutParams = _lp
    gambleOld.setImageResource(R.raw.c_15)
    val winner = ImageView(this)
    val _lp_w = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      150
    )
    _lp_w.gravity = Gravity.CENTER
    winner.setOnClickListener { openGame(game) }
    winner.setOnLongClickListener { omiteGame(game) }
    winner.layoutParams = _lp_w
    val linearLayout = LinearLayout(this)
    linearLayout.orientation = LinearLayout.VERTICAL
    val nameWinner = TextView(this)
    nameWinner.setTextColor(resources.getColor(R.color.black))
    var lastname: String? = ""
    val gamerId = gamer?.id
    // The other player's name is shown. When this gamer is player 1 that is namej2, otherwise
    // namej1, and ids are compared ignoring case.
    if (gamerId != null && gamerId.equals(game.idj1, ignoreCase = true)) {
      lastname = game.namej2
    } else {
      lastname = game.namej1
    }
    nameWinner.text = lastname
    nameWinner.gravity = Gravity.CENTER
    linearLayout.addView(nameWinner)
    val content = FrameLayout(this)
    content.layoutParams = _lp
    content.addView(gambleOld)
    // The winner overlay uses c_47 only when idgano matches this gamer. Any other winner, or no
    // winner at all, gets c_25.
    if (game.idgano != null) {
      if (game.idgano.equals(gamer?.id, ignoreCase = true))
        winner.setImageResource(R.raw.c_47) else winner.setImageResource(R.raw.c_25)
    } else {
      winner.setImageResource(R.raw.c_25)
    }
    content.addView(winner)
    linearLayout.addView(content)
    binding.gameOlds.addView(linearLayout)
  }

  private fun fillPublicGames(game: Games) {
    val gambleActualPublic = ImageView(this)
    gambleActualPublic.layoutParams =
      RelativeLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT)
    gambleActualPublic.setOnClickListener { openGame(game) }
    gambleActualPublic.setImageResource(R.raw.c_1)
    val _linear = LinearLayout(this)
    _linear.orientation = LinearLayout.VERTICAL
    val _name = TextView(this)
    _name.setTextColor(resources.getColor(R.color.black))
    var lastname: String? = ""
    val gamerId = gamer?.id
    if (gamerId != null && gamerId.equals(game.idj1, ignoreCase = true)) {
      // A public game opened by this gamer shows the pending label instead of the gamer's own
      // name.
      lastname = "Pendiente"
    } else {
      lastname = game.namej1
    }
    _name.text = lastname
    _name.gravity = Gravity.CENTER
    _linear.addView(_name)
    _linear.addView(gambleActualPublic)
    binding.gamePublics.addView(_linear)
  }

  @SuppressLint("SetTextI18n")
  private fun fillActual(game: Games) {
    val gambleActual = ImageView(this)
    gambleActual.layoutParams =
      RelativeLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT)
    gambleActual.setOnClickListener { openGame(game) }
    gambleActual.setImageResource(R.raw.c_27)
    val _linear = LinearLayout(this)
    _linear.orientation = LinearLayout.VERTICAL
    val _name = TextView(this)
    _name.setTextColor(resources.getColor(R.color.black))
    var lastname: String? = ""
    val gamerId = gamer?.id
    if (gamerId != null && gamerId.equals(game.idj1, ignoreCase = true)) {
      lastname = game.namej2
    } else {
      lastname = game.namej1
    }
    _name.text = lastname
    // With no second player the name is null or empty, so the pending text is shown instead.
    if (_name.getText().length == 0) {
      _name.text = getString(R.string.txt_pendiente)
    }
    _name.gravity = Gravity.CENTER
    _linear.addView(_name)
    _linear.addView(gambleActual)
    binding.gameActuals.addView(_linear)
  }

  private fun openGame(game: Games) {
    val intent = Intent(this@GameDashboardActivity, GameStatusActivity::class.java)
    intent.putExtra("game", game as Parcelable)
    startActivity(intent)
  }

  private fun omiteGame(game: Games): Boolean {
      Utils.showInformationAlert(
        this, getString(R.string.txt_save_game),
        getString(R.string.txt_save_now),
        getString(R.string.txt_si),
        getString(R.string.txt_no),
        DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int ->
          if (game != null) {
            // the set returned by SharedPreferences must not be modified in place
            val ignored = HashSet<String?>(pref.getStringSet("ignored", HashSet()) ?: HashSet())
            ignored.add(game.id)
            // commit writes synchronously, so the id is stored before fillGames reads the set
            // again.
            pref.edit().putStringSet("ignored", ignored).commit()
            // The list is redrawn only when the confirmation alert is accepted.
            Utils.showInformationAlert(this,
              getString(R.string.txt_game_file),
              getString(R.string.txt_moved),
              getString(R.string.txt_ok),
              DialogInterface.OnClickListener { dialogInterface, i -> fillGames() })
          }
        }, DialogInterface.OnClickListener { _, _ -> })
    // Returning true consumes the long press, so the ordinary click that opens the game does not
    // also fire.
    return true
  }

  private fun newGame() {
    val intent = Intent(this, NewGameActivity::class.java)
    startActivity(intent)
  }
}
