/*
 * Gathers shared string keys and lookup tables. Constants.Models holds field-name keys and is read
 * as Constants.Models.X. The companion holds intent, preference and message keys read as
 * Constants.X. The companion also holds three parallel card tables with 54 entries each: the card
 * numbers 1 to 54, their raw image resources and their spoken names. A card numbered n maps to
 * position n-1 of the other tables.
 */
package com.mk.laloteria

class Constants {
    /**
     * Plain string keys only; the nested object holds no state.
     */
    object Models {
        const val ID = "id"
        const val NAME = "name"
        const val TOKEN = "token"
        const val PUBLIC = "public"
        const val STATUS = "status"
        const val JUGADORES = "jugadores"
        const val BARAJA = "baraja"
        const val IDJ1 = "idj1"
        const val NAMEJ1 = "namej1"
        const val IDJ2 = "idj2"
        const val NAMEJ2 = "namej2"
        const val IDGAME = "idgame"
        const val CARTAJ1 = "cartaj1"
        const val CARTAJ2 = "cartaj2"
        const val IDGANO = "idgano"
        const val DATEFINISH = "datefinish"
        const val IDRETO = "idreto"
        const val APUESTALIBRE = "apuestalibre"
        const val JUEGOS = "juegos"
    }

    companion object {
        const val ALL = "all"
        const val LOTERIA = "loteria"

        const val EXTRA_GAME = "game"
        const val EXTRA_GAMER = "gamer"
        const val CODE = "code"
        const val topic = "topic"
        const val UID = "uid"
        const val UNAME = "uname"

        /**
         * Ordered card numbers. CartaActivity clones this array before drawing and removing cards,
         * so the shared contents stay whole for later boards.
         */
        val arrayoriginal = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
                26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43,
                44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54
            )

        /**
         * Indexed by card number minus one, as in CartaActivity, where card 1 shows R.raw.c_1. It
         * is declared var, so reassigning it changes what every reader sees.
         */
        var arrayPic = arrayOf(
            R.raw.c_1,
            R.raw.c_2,
            R.raw.c_3,
            R.raw.c_4,
            R.raw.c_5,
            R.raw.c_6,
            R.raw.c_7,
            R.raw.c_8,
            R.raw.c_9,
            R.raw.c_10,
            R.raw.c_11,
            R.raw.c_12,
            R.raw.c_13,
            R.raw.c_14,
            R.raw.c_15,
            R.raw.c_16,
            R.raw.c_17,
            R.raw.c_18,
            R.raw.c_19,
            R.raw.c_20,
            R.raw.c_21,
            R.raw.c_22,
            R.raw.c_23,
            R.raw.c_24,
            R.raw.c_25,
            R.raw.c_26,
            R.raw.c_27,
            R.raw.c_28,
            R.raw.c_29,
            R.raw.c_30,
            R.raw.c_31,
            R.raw.c_32,
            R.raw.c_33,
            R.raw.c_34,
            R.raw.c_35,
            R.raw.c_36,
            R.raw.c_37,
            R.raw.c_38,
            R.raw.c_39,
            R.raw.c_40,
            R.raw.c_41,
            R.raw.c_42,
            R.raw.c_43,
            R.raw.c_44,
            R.raw.c_45,
            R.raw.c_46,
            R.raw.c_47,
            R.raw.c_48,
            R.raw.c_49,
            R.raw.c_50,
            R.raw.c_51,
            R.raw.c_52,
            R.raw.c_53,
            R.raw.c_54
        )

        /**
         * Spoken names in the same order as arrayPic, so entry k names the image at entry k. It is
         * also var and shared.
         */
        var arrayVoz = arrayOf(
            "Gallo",
            "Diablo",
            "Dama",
            "Catrin",
            "Paraguas",
            "Sirena",
            "escalera",
            "botella",
            "barril",
            "arbol",
            "melon",
            "valliente",
            "gorro",
            "muerte",
            "pera",
            "bandera",
            "bandolon",
            "violincelo",
            "garza",
            "pajaro",
            "mano",
            "bota",
            "luna",
            "cotorro",
            "borracho",
            "negrito",
            "corazon",
            "sandia",
            "tambor",
            "camaron",
            "jaras",
            "musico",
            "araña",
            "soldado",
            "estrella",
            "caso",
            "mundoo",
            "apache",
            "nopal",
            "alacran",
            "rosa",
            "calavera",
            "campana",
            "cantarito",
            "venado",
            "sol",
            "corona",
            "chalupa",
            "pino",
            "pescado",
            "palma",
            "maceta",
            "arpa",
            "rana"
        )

        const val IGNORED = "ignored"
        const val MSG = "msg"
        const val TITLE = "title"
        const val BODY = "body"

        const val URL_BASE = "https://game-host.example/loteria"
        const val URL_CODE = "/?code="

        const val kcrip = "1cNEqbMZmRLWIJhM+8KMvKlXnXSDV8/meSXgtVuWWkaWW68/VaD4lOKKJukZfC9TIAheTjtacxv+ECWjB/I3ILc8plyasUJ2X/A8YgyMTdQD0sn3v6cwty7IsSwvbRhhKTH6SgKUfHE3axrGtX7p2LzOyND7Q4awKfE0Dx7flKw/j3xbA335qK4qEmBqCLzi2qI/L9Du0XeWKgFMVeY8cw=="

        const val REQUEST_CODE_SHARE = 345

        /**
         * Holds the same string as Models.IDGAME, so either constant reads the same key.
         */
        const val ID_GAME = "idgame"
    }

}
