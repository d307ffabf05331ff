/*
 * Shows one player's side of a two-player match stored through Data: the player's 4x4 card, the
 * strip of cards drawn so far, and whose turn it is. Startup resolves the local Gamer (asking
 * SaveUserActivity for one if needed), then loads a Games record from a link, a push extra or a
 * parcel. postGame then rebuilds the whole screen from it. Taps on the turn label either share,
 * accept the challenge, draw a card or explain that it is the other player's turn, and every save
 * or remote change runs through postGame again. The fields game, carta, cartaContrario, array and
 * totalCheck are shared by all these steps, so the order of the calls inside postGame matters.
 */
package com.mk.laloteria

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valratro.michael.base.compartirvalorar.CompartirValorar
import com.valratro.michael.base.utils.Utils
import com.valratro.michael.base.view.ToastBottomBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mk.laloteria.data.Data
import com.mk.laloteria.data.Data.CallBackData
import com.mk.laloteria.databinding.ActivityGameStatusBinding
import com.mk.laloteria.models.Gamer
import com.mk.laloteria.models.Games
import com.mk.laloteria.utils.LocalUtils
import com.mk.laloteria.utils.MySpinner
import java.util.Calendar
import java.util.Random

/**
 * Game status drives everything here. Status 0 has only one card set, 1 lets the player whose id
 * matches idj1 draw, 2 lets the other player draw, and 3 marks a finished game with idgano as
 * winner.
 */
class GameStatusActivity : ComponentActivity() {
    /**
     * Count of this player's 16 cells whose card is already in game.baraja. loadCarta recomputes
     * it, and checkGano reads it right after.
     */
    private var totalCheck = 0
    private lateinit var binding: ActivityGameStatusBinding
    private val random = Random()

    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Pool of card numbers not yet drawn, rebuilt from Constants.arrayoriginal by fillBaraja and
     * by llenaCartaRetado; getRandom draws from it.
     */
    private var array = intArrayOf()
    private var player: MediaPlayer? = null
    private var gamer: Gamer? = null
    /**
     * This player's 16 card numbers in row-major order, or null while the player has no card in
     * the game yet.
     */
    private var carta: List<Int>? = null
    /**
     * The other player's 16 card numbers, used by ganoElContrario to detect that the other side
     * completed its card.
     */
    private var cartaContrario: List<Int>? = null
    private var game: Games?=null
    private lateinit var spinner: MySpinner
    private val TAG = "gamestatusactivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The spinner is created before getData because the load paths in postGetGamer show it at
        // once.
        spinner = MySpinner(this)
        getData()
        initBanner()
    }

    private val adRequest = AdRequest.Builder().build()

    /**
     * Loads an interstitial ad and shows it as soon as it arrives. A failed load logs the message
     * and immediately starts another load.
     */
    private fun initBanner() {
        InterstitialAd.load(
            this, getString(R.string.id_ads_banner_popup), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                    initBanner()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.show(this@GameStatusActivity)

                }
            })
    }

    /**
     * Fills the player names, the turn label's click action and the stake text. The opponent name
     * is whichever of namej1 and namej2 does not match this player's name, ignoring case.
     */
    private fun initView() {
        binding.imgTurno.setImageResource(R.raw.backend_card)
        binding.tvyo.text = gamer?.name
        binding.tvotro.text=getString(R.string.txt_sin_retador)
        binding.tvotro.text =
            if (gamer?.name.equals(
                    game?.namej1,
                    true
                )
            ) game?.namej2 else game?.namej1
        binding.tvTurno.setOnClickListener { respondeturno() }
        // A non-null apuestalibre is formatted into txt_apusta; otherwise the fixed no-stake text
        // is shown.
        if (game?.apuestalibre != null) {
            binding.TvReto.text = getString(R.string.txt_apusta, game?.apuestalibre)

        } else {
            binding.TvReto.text = getString(R.string.txt_no_apusta)
        }
    }

    /**
     * Opens the sharing flow with a message built from the game id, so a second player can open
     * the same game by its code.
     */
    private fun share() {

        CompartirValorar.startCompartir(
            this,
            getString(
                R.string.txt_send_desafio,
                game?.id
            ), getString(
                R.string.txt_share_title
            ), 345
        )
    }

    /**
     * Acts on a tap of the turn label according to game.status. Tapping while it is the other
     * side's turn shows an alert whose second button sends them a push through avisar. A null game
     * or an unknown status does nothing.
     */
    private fun respondeturno() {
        when (game?.status) {
            // In status 0, a player who owns the only card shares the invite. A player who sees
            // only the opponent's card accepts it and deals their own through setCartaRetado.
            0 -> {
                if (carta != null && cartaContrario == null) {
                    share()
                } else if (cartaContrario != null && carta == null) {
                    setCartaRetado()
                }
            }
            // Status 1 belongs to idj1, compared ignoring case. Anyone else only gets the alert
            // naming namej1.
            1 -> {
                if (gamer?.id.equals(
                        game?.idj1,
                        true
                    )
                ) getRandom() else Utils.showInformationAlert(
                    this@GameStatusActivity,
                    getString(R.string.txt_lo_sentimos),
                    getString(R.string.txt_turo_de, game?.namej1),
                    getString(R.string.txt_entendido),
                    getString(R.string.pedir, game?.namej1), { _, _ -> },
                    { _, _ -> avisar() })
            }
            // Status 2 is the mirror case: idj1 gets the alert naming namej2, and the other player
            // draws.
            2 -> if (gamer?.id.equals(
                    game?.idj1,
                    true
                )
            ) Utils.showInformationAlert(
                this@GameStatusActivity,
                getString(R.string.txt_lo_sentimos),
                getString(R.string.txt_turo_de, game?.namej2),
                getString(R.string.txt_entendido),
                getString(R.string.pedir, game?.namej2), { _, _ -> },
                { _, _ -> avisar() }) else getRandom()
            3 -> {
                Utils.showInformationAlert(
                    this@GameStatusActivity,
                    getString(R.string.txt_lo_sentimos),
                    getString(R.string.txt_finished_game),
                    getString(R.string.txt_entendido),
                    null
                )

            }
        }
    }

    /**
     * Sends the turn push to the id that is not this player's. If this player matches idj1 it goes
     * to idj2, otherwise to idj1.
     */
    private fun avisar() {
        // notify the player whose turn it is
        Data.sendPush(
            if (gamer?.id.equals(game?.idj1, true)) game?.idj2 else game?.idj1,
            game?.id,
            getString(R.string.txt_new_cart),
            getString(
                R.string.txt_your_turn
            )
        )
    }

    /**
     * Accepts a challenge. It fills the j2 slots with this player and the card currently dealt on
     * screen. It also sets status 2, so the accepting player draws first. cartaRetado requires
     * llenaCartaRetado to have tagged all 16 cells.
     */
    private fun setCartaRetado() {
        game?.status = 2
        game?.namej2 = gamer?.name
        game?.cartaj2 = cartaRetado
        game?.idj2 = gamer?.id
        Data.saveGames(game, object :CallBackData<Games?>(){
            override fun success(response: ArrayList<Games?>?) {

                // The saved game's j2 card becomes this player's card and j1's the opponent's. The
                // reshuffle button is hidden because the card is now fixed.
                this@GameStatusActivity.carta = response?.get(0)?.cartaj2
                this@GameStatusActivity.cartaContrario = response?.get(0)?.cartaj1
                binding.btnChangeCarta2.visibility = View.GONE


            // The turn label is refreshed at once; the full rebuild through postGame waits until
            // the alert is confirmed.
            pideturno()
            Utils.showInformationAlert(this@GameStatusActivity,
                    getString(R.string.txt_reto_aceptado),
                    getString(R.string.txt_acepted),
                    getString(R.string.txt_ok)
                ) { _, _ -> postGame() }
            }

            override fun onError(error: Any?) {
                Toast.makeText(
                    this@GameStatusActivity,
                    getString(R.string.txt_no_acepted),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Sets the turn label text with the same status and player rules that respondeturno uses to
     * act. In status 0 it also shows either the placeholder or the challenger's name as opponent.
     */
    private fun pideturno() {
        when (game?.status) {
            0 -> {
                if (carta != null && cartaContrario == null) {
                    binding.tvTurno.text = getString(R.string.txt_send)
                    binding.tvotro.text=getString(R.string.txt_sin_retador)
                } else if (cartaContrario != null && carta == null) {
                    binding.tvTurno.text = getString(R.string.txt_acept)
                    binding.tvotro.text=game?.namej1
                }
            }
            1 -> {
                if (gamer?.id.equals(
                        game?.idj1,
                        true
                    )
                ) binding.tvTurno.text = getString(R.string.txt_your_turn) else binding.tvTurno.text =
                    getString(R.string.txt_turno_retador)
            }
            2 ->                 if (gamer?.id.equals(
                    game?.idj1,
                    true
                )
            ) binding.tvTurno.text =
                getString(R.string.txt_turno_retador) else binding.tvTurno.text =
                getString(R.string.txt_your_turn)
            3 -> binding.tvTurno.text = getString(R.string.txt_finish)
        }
    }

    /**
     * Picks where the game comes from, in priority order. First comes a code query parameter on
     * the intent's data URI, then a code extra from a push, then a parcelled Games extra. With
     * none of them nothing is loaded.
     */
    private fun postGetGamer() {

        //if exists params
        if (intent?.data?.getQueryParameter("code") != null) {
            val code = intent.data?.getQueryParameter("code")
            spinner.setDialog(true)
            Data.getGameById(
                code,
                getGame
            )
        
            //if get game from push
        }else if (intent?.extras?.containsKey("code")==true){
            spinner.setDialog(true)
            // The push path uses a separate callback that also shows the drawn card passed in the
            // intent.
            Data.getGameById(intent.extras?.getString("code"),getGameFromPush)

        } else if (intent?.extras?.containsKey("game")==true){
            // A parcelled game needs no network round trip, so the screen is built directly.
            game = intent.getParcelableExtra("game")
            postGame()
        }
    }

    /**
     * Handles the lookup by code. An empty or null result only hides the spinner and leaves the
     * screen unbuilt. Otherwise the first game found is used.
     */
    private val getGame: CallBackData<Games?> = object : CallBackData<Games?>() {
        override fun success(response: ArrayList<Games?>?) {
            spinner.setDialog(false)
            if (response == null || response.isEmpty()) return
            game = response[0]
            postGame()

        }

        override fun onError(error: Any?) {
            spinner.setDialog(false)
            ToastBottomBuilder(this@GameStatusActivity)
                .setColorBackground(R.color.purple_500)
                .setCanceable(true)
                .setTextCancelButton(getString(R.string.txt_entendido))
                .setTitle(getString(R.string.error))
                .setSubtitle(getString(R.string.txt_reto_nofound)).build()
        }
    }

    /**
     * Stops listening for remote changes and frees the last sound player when the screen goes
     * away.
     */
    override fun onDestroy() {
        super.onDestroy()
        Data.removeListenGame()
        player?.release()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the activity result API requires. Only RESULT_OK with a gamer extra continues loading;
     * any other result leaves the screen empty.
     */
    private var resultLauncherSave =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                gamer = result.data?.getParcelableExtra<Gamer>("gamer")
                postGetGamer()
            }
        }

    /**
     * Central refresh. It decides which stored card is this player's, starts the live listener
     * when Data.message is null, then redraws. fillBaraja must run before loadCarta, and loadCarta
     * before checkGano, because checkGano reads the totalCheck that loadCarta computes.
     */
    private fun postGame() {
        if (game != null) {
            // With both players present, the card stored under the matching idj1/idj2 slot is this
            // player's. Before a challenger joins, cartaj1 is either this player's card or the
            // opponent's.
            if (game?.idj2 != null) {
                if (gamer?.id.equals(
                        game?.idj1
                    )
                ) {
                    carta = game?.cartaj1
                    cartaContrario = game?.cartaj2
                    if (Data.message == null) Data.listenGame(game?.id, listenerGame)
                } else {
                    carta = game?.cartaj2
                    cartaContrario = game?.cartaj1
                    if (Data.message == null)
                        Data.listenGame(game?.id, listenerGame)
                }
            } else {
                if (gamer?.id.equals(
                        game?.idj1
                    )
                ) carta = game?.cartaj1 else cartaContrario = game?.cartaj1
            }
        }
        initView()
        fillBaraja()
        loadCarta()
        pideturno()
        checkGano()
    }

    private fun getData() {
        gamer = LocalUtils.getGamer(this)
        if (gamer == null) {
            val i = Intent(this, SaveUserActivity::class.java)
            resultLauncherSave.launch(i)
        } else {
            postGetGamer()
        }
    }

    /**
     * Redraws the strip of drawn cards and rebuilds array as the undrawn pool. For example, baraja
     * [5, 12] adds images arrayPic[4] and arrayPic[11] and removes the values 5 and 12 from the
     * pool. Without a baraja, a placeholder text is shown instead.
     */
    fun fillBaraja() {
        array = Constants.arrayoriginal.copyOf()
        binding.llBaraja.removeAllViews()
        if (game != null && game!!.baraja != null) {
            for (myInt in game?.baraja!!) {
                val imageView = ImageView(this)
                // Each drawn card gets a fixed 200-pixel wide slot that fills the strip's height.
                val lp = RelativeLayout.LayoutParams(200, RelativeLayout.LayoutParams.MATCH_PARENT)
                imageView.layoutParams = lp
                imageView.setImageResource(Constants.arrayPic[myInt - 1])
                array = LocalUtils.removeValue(array, myInt)
                binding.llBaraja.addView(imageView)
            }
        } else {
            val noCards = TextView(this)
            noCards.text = getString(R.string.txt_sin_cartas_aun)
            noCards.setTextColor(ContextCompat.getColor(this, R.color.negro_detalle))
            binding.llBaraja.addView(noCards)
        }
        // Posted so the scroll runs after the new views are laid out, keeping the most recent card
        // in view.
        binding.horizontalScrollView3.post {
            binding.horizontalScrollView3.fullScroll(
                View.FOCUS_RIGHT
            )
        }
    }

    /**
     * Shows a mark on the overlay cell when its card number has been drawn and counts it in
     * totalCheck; otherwise it clears the overlay.
     */
    private fun checkIfExist(img: ImageView, number: Int) {
        if (game?.baraja?.contains(number) == true) {
            img.setImageResource(android.R.drawable.radiobutton_off_background)
            totalCheck++
        } else
            img.setImageResource(0)
    }


    /**
     * Deals a fresh random card into the grid without repeats. Each pick takes a random index from
     * array and removes that index, so 16 distinct numbers are placed. For i=2, j=3 the view
     * looked up is img_23. The card number is stored as a tag so cartaRetado can read it back.
     */
    private fun llenaCartaRetado() {
        array = Constants.arrayoriginal.copyOf()
        for (i in 1..4) {
            for (j in 1..4) {
                val number = random.nextInt(array.size)
                val cardNumber = array[number]
                val img: ImageView = findViewById(
                    resources.getIdentifier(
                        "img_$i$j",
                        "id",
                        packageName
                    )
                )
                img.setImageResource(Constants.arrayPic[cardNumber - 1])
                img.setTag(R.id.TAG_ONLINE_ID, cardNumber)
                array = LocalUtils.remove(array, number)
            }
        }
    }

    /**
     * Reads the 16 dealt card numbers back from the view tags in row-major order, img11 through
     * img44. The cast fails if a cell was never tagged by llenaCartaRetado.
     */
    private val cartaRetado: List<Int>
        get() {
            val cards = ArrayList<Int>()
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

    /**
     * Called when the listened game changes. It replaces game, cancels the pending notification
     * with that id, plays the alert sound and rebuilds the screen.
     */
    private val listenerGame: CallBackData<Games?> = object : CallBackData<Games?>() {
        override fun success(response: ArrayList<Games?>?) {
            if (response != null && !response.isEmpty()) {
                game = response[0]

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationManager?.cancel(6969)
                playSound(R.raw.marco)
                postGame()
            }
        }

        override fun onError(error: Any?) {
            ToastBottomBuilder(this@GameStatusActivity)
                .setColorBackground(R.color.purple_500)
                .setCanceable(true)
                .setTextCancelButton(getString(R.string.txt_entendido))
                .setTitle(getString(R.string.txt_error))
                .setSubtitle(getString(R.string.txt_reto_nofound)).build()
        }
    }

    /**
     * Used when the screen opens from a push. After building the screen, it waits one second and
     * shows the card named by the card extra. A missing extra yields -1, which seeCardNew ignores.
     */
    private val getGameFromPush: CallBackData<Games> = object : CallBackData<Games>() {
        override fun success(response: ArrayList<Games>?) {
            spinner.setDialog(false)
            if (response != null && !response.isEmpty()) {
                game = response[0]

                postGame()
                Handler(Looper.getMainLooper()).postDelayed({
                    val card = intent?.getIntExtra("card", -1)
                    seeCardNew(card!!)
                }, 1000)
            }
        }

        override fun onError(error: Any?) {
            spinner.setDialog(false)
            ToastBottomBuilder(this@GameStatusActivity)
                .setColorBackground(R.color.purple_500)
                .setCanceable(true)
                .setTextCancelButton(getString(R.string.txt_entendido))
                .setTitle(getString(R.string.txt_error))
                .setSubtitle(getString(R.string.txt_reto_nofound)).build()
        }
    }


    /**
     * Without a card of its own, the player gets a freshly dealt one and a button to deal again.
     * With a card, cell k shows arrayPic[carta[k] - 1]; for example, carta[6] goes to img23 (row
     * 6/4+1, column 6%4+1).
     */
    private fun loadCarta() {
        if (carta == null) {
            binding.btnChangeCarta2.visibility = View.VISIBLE
            binding.btnChangeCarta2.setOnClickListener { llenaCartaRetado() }
            llenaCartaRetado()
        } else {
            binding.btnChangeCarta2.visibility = View.GONE
            binding.img11.setImageResource(Constants.arrayPic[carta!![0] - 1])
            binding.img12.setImageResource(Constants.arrayPic[carta!![1] - 1])
            binding.img13.setImageResource(Constants.arrayPic[carta!![2] - 1])
            binding.img14.setImageResource(Constants.arrayPic[carta!![3] - 1])
            binding.img21.setImageResource(Constants.arrayPic[carta!![4] - 1])
            binding.img22.setImageResource(Constants.arrayPic[carta!![5] - 1])
            binding.img23.setImageResource(Constants.arrayPic[carta!![6] - 1])
            binding.img24.setImageResource(Constants.arrayPic[carta!![7] - 1])
            binding.img31.setImageResource(Constants.arrayPic[carta!![8] - 1])
            binding.img32.setImageResource(Constants.arrayPic[carta!![9] - 1])
            binding.img33.setImageResource(Constants.arrayPic[carta!![10] - 1])
            binding.img34.setImageResource(Constants.arrayPic[carta!![11] - 1])
            binding.img41.setImageResource(Constants.arrayPic[carta!![12] - 1])
            binding.img42.setImageResource(Constants.arrayPic[carta!![13] - 1])
            binding.img43.setImageResource(Constants.arrayPic[carta!![14] - 1])
            binding.img44.setImageResource(Constants.arrayPic[carta!![15] - 1])
            // totalCheck is reset before the 16 checkIfExist calls so it never carries over from a
            // previous refresh.
            totalCheck = 0
            checkIfExist(binding.img11T, carta!![0])
            checkIfExist(binding.img12T, carta!![1])
            checkIfExist(binding.img13T, carta!![2])
            checkIfExist(binding.img14T, carta!![3])
            checkIfExist(binding.img21T, carta!![4])
            checkIfExist(binding.img22T, carta!![5])
            checkIfExist(binding.img23T, carta!![6])
            checkIfExist(binding.img24T, carta!![7])
            checkIfExist(binding.img31T, carta!![8])
            checkIfExist(binding.img32T, carta!![9])
            checkIfExist(binding.img33T, carta!![10])
            checkIfExist(binding.img34T, carta!![11])
            checkIfExist(binding.img41T, carta!![12])
            checkIfExist(binding.img42T, carta!![13])
            checkIfExist(binding.img43T, carta!![14])
            checkIfExist(binding.img44T, carta!![15])
        }
    }

    /**
     * Status 3 shows the final result: tvyo holds the winner's name and tvotro the loser's.
     * Otherwise a card with all 16 cells marked (totalCheck 16) wins, and only if that fails is
     * the opponent's card checked.
     */
    private fun checkGano() {
        if (game?.status == 3) {

            binding.tvTurno.text = getString(R.string.txt_finalizado)
            binding.tvnameyo.text = getString(R.string.txt_ganador)
            binding.tvnameotro.text = getString(R.string.txt_perdedor)
            if (gamer?.id.equals(game?.idgano, true)) {
                binding.tvyo.text = gamer?.name
                binding.tvotro.text =
                    if (game?.idj1.equals(
                            gamer?.id,
                            true
                        )
                    ) game?.namej2 else game?.namej1
            } else {
                binding.tvotro.text = gamer?.name
                binding.tvyo.text =
                    if (game?.idj1.equals(
                            gamer?.id,
                            true
                        )
                    ) game?.namej2 else game?.namej1
            }
        } else if (totalCheck > 15) {
            seeGano()
        } else if (ganoElContrario()) {
            seePerdio()
        }
    }

    /**
     * Counts how many of the opponent's card numbers appear in baraja. It reports a loss only when
     * all 16 are found. If either list is null the count stays 0.
     */
    private fun ganoElContrario(): Boolean {
        var total = 0
        if (cartaContrario != null) {
            for (i in cartaContrario!!) {
                if (game?.baraja != null) {
                    for (b in game?.baraja!!) {
                        if (i == b) {
                            total++
                        }
                    }
                }
            }
        }

        Log.e(TAG, "perdio " + total + "-")
        return total > 15
    }

    /**
     * Shows the drawn card in a dialog with a sound. Only card numbers above 0 are shown. Closing
     * the dialog reloads the card and rebuilds through postGame so new marks and win checks apply.
     */
    private fun seeCardNew(numbercard: Int) {
        if (numbercard > 0) {
            playSound(R.raw.marco)
            Utils.muestraCustomDialog(
                this@GameStatusActivity,
                R.layout.dialog_card,
                intArrayOf(R.id.tuto_btn_cancel),
                IntArray(0),
                IntArray(0),
                arrayOf(
                    ""
                ),
                false,
                object : Utils.dialogResponse {
                    override fun onClick(view: View?, data: HashMap<*, *>?, dialogref: Dialog?) {
                        loadCarta()
                        dialogref?.dismiss()
                        postGame()
                    }

                    override fun onClick(view: View?, data: HashMap<*, *>?) {}
                },
                false,
                object : Utils.dialogResponse {
                    // This callback fills the dialog's image with the drawn card and refreshes the
                    // strip.
                    override fun onClick(view: View?, data: HashMap<*, *>?, dialogref: Dialog?) {
                        val img = dialogref?.findViewById<ImageView>(R.id.tuto_img)
                        img?.setImageResource(Constants.arrayPic[numbercard - 1])
                        fillBaraja()
                    }

                    override fun onClick(view: View?, data: HashMap<*, *>?) {}
                })
        }
    }

    /**
     * Draws one card. It appends number to a copy of baraja and passes the turn: status 1 becomes
     * 2, and any other status, such as 2, becomes 1. The old baraja and status are kept first for
     * the error path. Success notifies the opponent and shows the drawn card.
     */
    private fun newBaraja(number: Int) {
        val list = ArrayList<Int>()
        if (game != null && game!!.baraja != null) {
            list.addAll(game!!.baraja!!)
        }
        list.add(number)
        val drawn = game?.baraja
        val status = game?.status
        game?.baraja = list
        game?.status =
            if (game?.status == 1) 2 else 1 //si es 1 cambiara a 2 y sino cambiara a 1;
        Data.saveGames(game, object : CallBackData<Games?>() {
            override fun success(response: ArrayList<Games?>?) {
                getTokenUsrContrario()
                seeCardNew(number)
            }

            override fun onError(error: Any?) {
                // The card and the turn go back to the stored game's, so the draw can be retried.
                game?.baraja = drawn
                status?.let { game?.status = it }
                Toast.makeText(
                    this@GameStatusActivity,
                    "Error al sacar la carta.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * The status check stops a second win from being saved. saveGameGano sets status 3
     * synchronously, so the postGame it triggers after saving only shows the final result.
     */
    private fun seeGano() {
        if (game?.status == 3) return
        Log.e(TAG, "GANO")

        saveGameGano()
        playSound(R.raw.explosion)
        Utils.muestraCustomDialog(
            this@GameStatusActivity,
            R.layout.dialog_gano,
            intArrayOf(R.id.tuto_btn_cancel),
            IntArray(0),
            IntArray(0),
            arrayOf(
                ""
            ),
            false,
            object : Utils.dialogResponse {
                override fun onClick(view: View?, data: HashMap<*, *>?, dialogref: Dialog?) {
                    loadCarta()

                    dialogref?.dismiss()
                }

                override fun onClick(view: View?, data: HashMap<*, *>?) {}
            },
            false,
            object : Utils.dialogResponse {
                override fun onClick(view: View?, data: HashMap<*, *>?, dialogref: Dialog?) {
                    dialogref?.findViewById<TextView>(R.id.tuto_titulo)?.text =
                        getString(R.string.txt_has_ganado)
                    val img = dialogref?.findViewById<ImageView>(R.id.tuto_img)
                    img?.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.ic_launcher, theme)
                    )
                }

                override fun onClick(view: View?, data: HashMap<*, *>?) {}
            })
    }

    /**
     * Records a loss: the winner is the player that is not this one, chosen by comparing with idj1
     * ignoring case. The finish time is stored in milliseconds.
     */
    private fun saveGameLost() {
        game?.status = 3
        game?.datefinish = Calendar.getInstance().time.time
        game?.idgano =
            if (gamer?.id.equals(
                    game?.idj1,
                    true
                )
            ) game?.idj2 else game?.idj1
        // Save failures are ignored, so the game stays marked finished only in memory.
        Data.saveGames(game, object : CallBackData<Games?>() {
            override fun success(response: ArrayList<Games?>?) {
                getTokenUsrContrario()
                postGame()
            }

            override fun onError(error: Any?) {}
        })
    }

    /**
     * Records this player as winner with the current time, then notifies the other player and
     * rebuilds the screen.
     */
    private fun saveGameGano() {
        game?.status = 3
        game?.datefinish = Calendar.getInstance().time.time
        game?.idgano = gamer?.id
        Data.saveGames(game, object : CallBackData<Games?>() {
            override fun success(response: ArrayList<Games?>?) {
                getTokenUsrContrario()
                postGame()
            }

            override fun onError(error: Any?) {}
        })
    }

    /**
     * Sends the new-card push to idj2 when this player is idj1 and a second player exists. In
     * every other case, including a null idj2, it goes to idj1.
     */
    private fun getTokenUsrContrario() {
        if (gamer != null && gamer!!.id != null && gamer!!.id!!.equals(
                game?.idj1,
                true
            ) && game?.idj2 != null
        ) {
            Data.sendPush(
                game?.idj2,
                game?.id,
                getString(R.string.txt_new_cart),
                getString(R.string.txt_your_turn)
            )
        } else Data.sendPush(
            game?.idj1,
            game?.id,
            getString(R.string.txt_new_cart),
            getString(R.string.txt_your_turn)
        )
    }

    /**
     * Same guard as seeGano: once status is 3, the loss is neither saved nor shown again.
     */
    private fun seePerdio() {
        if (game?.status == 3) return
        Log.e(TAG, "PERDIO")
        saveGameLost()
        playSound(R.raw.perdio)


        Utils.muestraCustomDialog(
            this@GameStatusActivity,
            R.layout.dialog_perdio,
            intArrayOf(R.id.tuto_btn_cancel),
            IntArray(0),
            IntArray(0),
            arrayOf(
                ""
            ),
            false,
            object : Utils.dialogResponse {
                override fun onClick(view: View?, data: HashMap<*, *>?, dialogref: Dialog?) {
                    dialogref?.dismiss()
                }

                override fun onClick(view: View?, data: HashMap<*, *>?) {}
            },
            false,
            object : Utils.dialogResponse {
                override fun onClick(view: View?, data: HashMap<*, *>?, dialogref: Dialog?) {
                    dialogref?.findViewById<TextView>(R.id.tuto_titulo)?.text =
                        getString(R.string.txt_has_perdido)
                    val img = dialogref?.findViewById<ImageView>(R.id.tuto_img)
                    img?.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.mipmap.ic_launcher, theme)
                    )
                }

                override fun onClick(view: View?, data: HashMap<*, *>?) {}
            })
    }

    /**
     * Does nothing while the sound switch is off. The resource id is turned into an
     * android.resource URI under this package.
     */
    private fun playSound(raw: Int) {
        if (!binding.swSound.isChecked) {
            return
        }
        val uri = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(packageName)
            .appendPath(raw.toString()).build()
        // The previous player is stopped and released before a new one is created, so only one
        // sound plays and its resources are freed.
        if (player != null && player!!.isPlaying) player?.stop()
        player?.release()
        player = MediaPlayer.create(this, uri)
        player?.start()
    }

    /**
     * Picks a random card from the undrawn pool and draws it. For example, with 3 cards left,
     * nextInt(3) gives an index from 0 to 2. An empty pool only shows the no-cards message.
     */
    private fun getRandom() {
        if (array.size > 1) {
            val randomIndex = random.nextInt(array.size)
            newBaraja(array[randomIndex])
        } else if (array.size == 1) {
            newBaraja(array[0])
        } else if (array.size == 0) {
            ToastBottomBuilder(this)
                .setColorBackground(R.color.purple_500)
                .setCanceable(true)
                .setTextCancelButton(getString(R.string.txt_entendido))
                .setTitle(getString(R.string.txt_nocard2))
                .setSubtitle(getString(R.string.txt_no_cards)).build()
        }
    }
}
