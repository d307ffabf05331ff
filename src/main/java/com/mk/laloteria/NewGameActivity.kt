/*
 * Lets a player deal a random 4x4 board of cards and publish it as a new game. Setup first needs a
 * player, read from LocalUtils or returned by SaveUserActivity; only then are listeners attached
 * and the board dealt. Sending builds a Games record from the board's view tags and the form
 * fields and saves it through Data. After the confirmation alert, a share flow starts, and its
 * result opens GameStatusActivity and closes this screen.
 */
package com.mk.laloteria

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.valratro.michael.base.compartirvalorar.CompartirValorar
import com.valratro.michael.base.utils.Utils
import com.mk.laloteria.data.Data
import com.mk.laloteria.databinding.ActivityNewGameBinding
import com.mk.laloteria.models.Gamer
import com.mk.laloteria.models.Games
import com.mk.laloteria.utils.LocalUtils
import java.util.Random

class NewGameActivity : ComponentActivity() {

    private val random = Random()
    /**
     * Pool of card ids for the current deal; getRandom refills it from Constants.arrayoriginal on
     * every call, so one deal never carries over into the next.
     */
    private var array = IntArray(0)
    private var gamer: Gamer? = null
    /**
     * Holds the record being built, then the saved record returned by Data, which share and
     * openGame read.
     */
    private var game: Games? = null
    private lateinit var binding: ActivityNewGameBinding

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK continues setup; any other result leaves the
     * screen with no listeners and no board.
     */
    var resultLauncherSave: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                gamer = result.data?.getParcelableExtra("gamer")
                postUser()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadGamer()
    }

    private fun postUser() {
        initListener()
        getRandom()
    }

    private fun loadGamer() {
        gamer = LocalUtils.getGamer(this)

        // With no stored player, SaveUserActivity is launched and its "gamer" extra is read back
        // in resultLauncherSave.
        if (gamer == null) {
            val intent = Intent(this, SaveUserActivity::class.java)
            resultLauncherSave.launch(intent)
        } else {
            postUser()
        }
    }

    private fun initListener() {
        binding.btnChangeCarta.setOnClickListener {
            getRandom()
        }
        // Choosing no bet disables and clears the bet field, so no leftover amount stays in it.
        binding.rbNoApuesta.setOnClickListener {
            binding.tilApuesta.isEnabled = false
            binding.tilApuesta.editText?.setText("")
            binding.rbNoApuesta.requestFocus()
        }
        binding.rbApuesta.setOnClickListener {
            binding.tilApuesta.isEnabled = true
            binding.tilApuesta.requestFocus()
        }
        // postUser runs getRandom right after this method, so every cell is tagged before a click
        // can reach makeGame and carta.
        binding.btnEnviar.setOnClickListener { makeGame() }
    }

    private fun makeGame() {
        game = Games().apply {
            status = 0
        }
        if (game != null) {
            // carta lists the 16 dealt ids in row-major order.
            game!!.cartaj1 = carta
            game!!.idj1 = gamer?.id
            game!!.idreto = ""
            game!!.namej1 = gamer?.name
            game!!.apuestalibre = binding.tietApuestaLibre.text.toString()
            // 1 marks the game public when rbPublico is checked, 0 otherwise.
            game!!.setPublic(if (binding.rbPublico.isChecked) 1 else 0)
            Data.saveGames(game, object : Data.CallBackData<Games?>() {
                // Only the first returned record is used; a null list or a null first entry ends
                // the flow with no message.
                override fun success(games: ArrayList<Games?>?) {
                    if (games != null) {
                        val games1 = games[0]
                        if (games1 != null) {
                            gameSaved(games1)
                        }
                    }
                }

                override fun onError(e: Any?) {
                    Toast.makeText(this@NewGameActivity, "Error $e", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    private fun gameSaved(savedGame: Games) {
        Data.sendPublicPush(
            getString(R.string.txtnewgametitle),
            getString(R.string.txtnewgamebody)
        )
        game = savedGame
        GameDashboardActivity.Juegos.globalGames.add(savedGame.copy())
        // The lambda given as the alert's listener starts share().
        Utils.showInformationAlert(this,
            getString(R.string.txt_felicidades),
            getString(R.string.txt_juego_creado),
            getString(R.string.txt_entendido)
        ) { _, _ -> share() }
    }

    /**
     * The challenge text includes the saved game's id. 345 is the request code that
     * onActivityResult matches.
     */
    fun share() {
        CompartirValorar.startCompartir(
            this,
            getString(R.string.txt_send_desafio, game?.id),
            getString(R.string.txt_share_title),
            345
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code with request 345 opens the game, so cancelling the share still
        // continues.
        if (requestCode == 345) {
            openGame()
        }
    }

    private fun openGame() {
        val intent = Intent(this, GameStatusActivity::class.java)
        intent.putExtra("game", game)
        startActivity(intent)
        // finish removes this screen, so going back does not return to the creation form.
        finish()
    }

    /**
     * For each of the 16 cells, picks a random index into the current pool, shows that id, then
     * replaces the pool with what LocalUtils.remove returns for that index.
     */
    private fun getRandom() {
        array = Constants.arrayoriginal.clone()

        for (i in 1..4) {
            for (j in 1..4) {

                val indice = random.nextInt(array.size)
                val cartaId = array[indice]
                val img: ImageView =
                    findViewById(resources.getIdentifier("img_$i$j", "id", packageName))
                // Card ids are one-based: id 1 shows Constants.arrayPic[0].
                img.setImageResource(Constants.arrayPic[cartaId - 1])
                // The id is stored in the view tag so carta can read the board back later.
                img.setTag(R.id.TAG_ONLINE_ID, cartaId)
                array = LocalUtils.remove(array, indice)
            }
        }
    }

    /**
     * Reads the tags row by row, from img11 at index 0 to img44 at index 15; e.g. img23 lands at
     * index 6. The cast fails if a cell has no Int tag, so getRandom must have run first.
     */
    private val carta: List<Int>
        get() {
            val cards: MutableList<Int> = ArrayList()
            cards.add(0, binding.img11.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(1, binding.img12.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(2, binding.img13.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(3, binding.img14.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(4, binding.img21.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(5, binding.img22.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(6, binding.img23.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(7, binding.img24.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(8, binding.img31.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(9, binding.img32.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(10, binding.img33.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(11, binding.img34.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(12, binding.img41.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(13, binding.img42.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(14, binding.img43.getTag(R.id.TAG_ONLINE_ID) as Int)
            cards.add(15, binding.img44.getTag(R.id.TAG_ONLINE_ID) as Int)
            return cards
        }

}
