/*
 * Shows the current player's games in three rows: finished, open public and ongoing. On create it
 * reads the stored gamer, asks SaveUserActivity for one through a result launcher when none is
 * stored, then fetches that gamer's games into the shared Juegos.globalGames list and draws them.
 * fillGames rebuilds all three rows from that list every time it runs, including on each resume,
 * and skips ids kept in the "ignored" preference set. A tap opens a game's status screen, and a
 * long press on a finished game adds its id to the ignored set after the user confirms.
 */
package com.mk.laloteria

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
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

  /**
   * Stays null until a stored or returned gamer is set; while null, every row labels a game with
   * namej1 and no finished game shows the c_47 image.
   */
  private var gamer: Gamer? = null

  /**
   * Lives in a process-wide object, so the list outlives this activity and a new instance first
   * draws whatever the last fetch left. Each successful fetch replaces the list as a whole.
   */
  object Juegos {
    var globalGames: ArrayList<Games> = arrayListOf()
  }

  lateinit var resultLauncherSave: ActivityResultLauncher<Intent>
  private lateinit var spinner: MySpinner
  lateinit var pref: SharedPreferences

  /**
   * Registration happens while the activity is being constructed, because AndroidX requires result
   * launchers to be registered before the activity reaches STARTED.
   */
  init {
    resultLauncherSave = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // The gamer is replaced only on RESULT_OK, and the games are fetched again for its id.
        gamer = result.data?.getParcelableExtra("gamer")
        loadGames()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityGameDashboardBinding.inflate(
        layoutInflater)
    // This file holds the "ignored" set that fillGames reads and omiteGame writes, so it must be
    // opened before either runs.
    pref = getSharedPreferences("loteria", MODE_PRIVATE)
    spinner = MySpinner(this)
    setContentView(binding.root)
    loadGamer()
    initBanner()
    loadGames()
    initListener()
  }

  private fun initBanner() {
    binding.adView.loadAd(AdRequest.Builder().build())
  }

  private fun initListener() {
    binding.button.setOnClickListener{
      newGame()
    }
  }

  override fun onResume() {
    super.onResume()
    // Redraws from the cached list without fetching, so games created in NewGameActivity appear
    // only after a later fetch.
    fillGames()
  }

  private fun loadGamer() {
    gamer = LocalUtils.getGamer(this)
    if (gamer == null) {
      val intent = Intent(this, SaveUserActivity::class.java)
      resultLauncherSave.launch(intent)
    }
  }

  private fun loadGames() {
    // Both callbacks hide the spinner, so it never stays up after a reply.
    spinner.setDialog(true)
    Data.getMyGames(gamer?.id,object:
      Data.CallBackData<Games?>(){
      override fun success(data: java.util.ArrayList<Games?>) {
        // ArrayList.clone makes a shallow copy, so later changes to the callback's list do not
        // alter globalGames.
        Juegos.globalGames = data.clone() as ArrayList<Games>
        fillGames()
        spinner.setDialog(false)
      }

      override fun onError(error: Any?) {
        spinner.setDialog(false)
        Toast.makeText(
          this@GameDashboardActivity,
          getString(R.string.txt_error_game1),
          Toast.LENGTH_SHORT
        ).show()
      }
    })
  }

  /**
   * Linear scan over the set. A null id is never treated as ignored. With ignored {"a","b"}, the
   * id "b" returns true and "c" returns false.
   */
  private fun existInIgnored(
    ignored: HashSet<String>,
    id: String?
  ): Boolean {
    if (id == null) return false
    var isIn = false
    for (s in ignored) {
      if (s == id) {
        isIn = true
        break
      }
    }
    return isIn
  }

  @SuppressLint("SetTextI18n")
  fun fillGames() {
    binding.gameOlds.removeAllViews()
    binding.gameActuals.removeAllViews()
    binding.gamePublics.removeAllViews()
    // When the key is absent, the empty default means no game is skipped.
    var ignored = pref.getStringSet("ignored", HashSet())
    ignored = ignored as HashSet<String>
    for (games in Juegos.globalGames) {
      // Status 3 is checked first, so a finished game goes to the old row even if it is public.
      // Status 0 with public 1 goes to the public row, and everything else goes to the current
      // row, for example status 0 with public 0.
      if (games.id != null && !existInIgnored(ignored, games.id)) {
        if (games.status == 3) {
          fillOld(games)
        } else if (games.status == 0 && games.public == 1) {
          fillPublicGames(games)
        } else {
          fillActual(games)
        }
      }
    }
    // Placeholder texts are added only to rows that are still empty after the loop.
    checkOld()
    checkActuals()
    checkPublicActuals()
  }

  //validar que viejaos este vacio
  private fun checkOld() {
    if (binding.gameOlds.childCount == 0) {
      val textNotGame = TextView(this)
      textNotGame.text = getString(R.string.txt_no_old_games)
      textNotGame.setTextColor(resources.getColor(R.color.negro_detalle))
      binding.gameOlds.addView(textNotGame)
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
    // Builds a column with the opponent's name above a frame that stacks a card image and a result
    // image.
    val gambleOld = ImageView(this)
    val lp = LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT)
    lp.gravity = Gravity.CENTER
    gambleOld.setOnClickListener { openGame(game) }
    gambleOld.setOnLongClickListener { omiteGame(game) }
    gambleOld.layoutParams = lp
    gambleOld.setImageResource(R.raw.c_15)
    val winner = ImageView(this)
    val lpWinner = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      150
    )
    lpWinner.gravity = Gravity.CENTER
    // The result image is added last to the frame and covers the card, so it needs the same tap
    // and long-press handlers.
    winner.setOnClickListener { openGame(game) }
    winner.setOnLongClickListener { omiteGame(game) }
    winner.layoutParams = lpWinner
    val linearLayout = LinearLayout(this)
    linearLayout.orientation = LinearLayout.VERTICAL
    val nameWinner = TextView(this)
    nameWinner.setTextColor(resources.getColor(R.color.black))
    var lastname: String? = ""
    val gamerId = gamer?.id
    // The opponent is whichever player is not the current gamer. If the gamer's id matches idj1
    // (ignoring case), namej2 is shown, otherwise namej1.
    if (gamerId != null && gamerId.equals(game.idj1, ignoreCase = true)) {
      lastname = game.namej2
    } else {
      lastname = game.namej1
    }
    nameWinner.text = lastname
    nameWinner.gravity = Gravity.CENTER
    linearLayout.addView(nameWinner)
    val content = FrameLayout(this)
    content.layoutParams = lp
    content.addView(gambleOld)
    // c_47 appears only when the recorded winner is this gamer. A loss and a game with no winner
    // both get c_25.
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

  /**
   * Public games get no long-press handler, so they cannot be hidden from the dashboard.
   */
  private fun fillPublicGames(game: Games) {
    val gambleActualPublic = ImageView(this)
    gambleActualPublic.layoutParams =
      RelativeLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT)
    gambleActualPublic.setOnClickListener { openGame(game) }
    gambleActualPublic.setImageResource(R.raw.c_1)
    val linear = LinearLayout(this)
    linear.orientation = LinearLayout.VERTICAL
    val name = TextView(this)
    name.setTextColor(resources.getColor(R.color.black))
    var lastname: String? = ""
    val gamerId = gamer?.id
    // When the gamer created the public game there is no opponent yet, so a fixed label replaces
    // the name.
    if (gamerId != null && gamerId.equals(game.idj1, ignoreCase = true)) {
      lastname = "Pendiente"
    } else {
      lastname = game.namej1
    }
    name.text = lastname
    name.gravity = Gravity.CENTER
    linear.addView(name)
    linear.addView(gambleActualPublic)
    binding.gamePublics.addView(linear)
  }

  @SuppressLint("SetTextI18n")
  private fun fillActual(game: Games) {
    val gambleActual = ImageView(this)
    gambleActual.layoutParams =
      RelativeLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT)
    gambleActual.setOnClickListener { openGame(game) }
    gambleActual.setImageResource(R.raw.c_27)
    val linear = LinearLayout(this)
    linear.orientation = LinearLayout.VERTICAL
    val name = TextView(this)
    name.setTextColor(resources.getColor(R.color.black))
    var lastname: String? = ""
    val gamerId = gamer?.id
    if (gamerId != null && gamerId.equals(game.idj1, ignoreCase = true)) {
      lastname = game.namej2
    } else {
      lastname = game.namej1
    }
    name.text = lastname
    // An empty opponent name, which also happens when the name is null, shows the pending text.
    // For example, an ongoing game with no second player yet.
    if (name.text.length == 0) {
      name.text = getString(R.string.txt_pendiente)
    }
    name.gravity = Gravity.CENTER
    linear.addView(name)
    linear.addView(gambleActual)
    binding.gameActuals.addView(linear)
  }

  private fun openGame(game: Games) {
    val intent = Intent(this@GameDashboardActivity, GameStatusActivity::class.java)
    intent.putExtra("game", game)
    startActivity(intent)
  }

  /**
   * Returning true consumes the long press, so no tap follows it. Choosing "no" in the first
   * dialog leaves everything unchanged.
   */
  private fun omiteGame(game: Games): Boolean {
      Utils.showInformationAlert(
        this, getString(R.string.txt_save_game),
        getString(R.string.txt_save_now),
        getString(R.string.txt_si),
        getString(R.string.txt_no),
        { _, _ ->
          if (game != null) {
            // the set returned by SharedPreferences must not be modified in place
            val ignored = HashSet<String?>(pref.getStringSet("ignored", HashSet()) ?: HashSet())
            ignored.add(game.id)
            // commit writes synchronously, so the new set is stored before the OK button of the
            // second dialog triggers fillGames and reads it.
            pref.edit().putStringSet("ignored", ignored).commit()
            Utils.showInformationAlert(this,
              getString(R.string.txt_game_file),
              getString(R.string.txt_moved),
              getString(R.string.txt_ok),
              { _, _ -> fillGames() })
          }
        }, { _, _ -> })
    return true
  }

  /**
   * No result is awaited. Coming back only triggers onResume, which redraws the cached list.
   */
  private fun newGame() {
    val intent = Intent(this, NewGameActivity::class.java)
    startActivity(intent)
  }
}
