/*
 * Keeps the player's identity, push token and topic flags in the private "loteria" shared
 * preferences, and offers two IntArray helpers that return an array without a given element. Every
 * preference accessor opens the same file, so keys written by one are read by the others, and
 * writes use commit, which stores them synchronously.
 */
package com.mk.laloteria.utils

import android.content.Context
import com.mk.laloteria.models.Gamer

class LocalUtils{
    companion object{
        /**
         * Returns null unless both "uname" and "uid" are stored, so a half-saved profile counts as
         * no gamer.
         */
        fun getGamer(context : Context) : Gamer? {
            val p = context.getSharedPreferences("loteria", Context.MODE_PRIVATE)
            val name = p.getString("uname", null)
            val id = p.getString("uid", null)
            if(name == null || id == null) return null
            return Gamer(id, name)
        }

        fun isTopic(context: Context, topic : String) : Boolean{
            val p = context.getSharedPreferences("loteria", Context.MODE_PRIVATE)
            // Only the presence of the key counts, not its boolean value.
            return p.contains(topic)
        }
        fun saveRegisterToken(context : Context, topic : String){
            val p = context.getSharedPreferences("loteria", Context.MODE_PRIVATE)
            p.edit().putBoolean(topic, true).commit()
        }
        fun saveToken(context: Context, token: String) {
            val p = context.getSharedPreferences("loteria", Context.MODE_PRIVATE)
            p.edit().putString("token", token).commit()
        }

        fun getToken(context: Context): String? {
            val p = context.getSharedPreferences("loteria", Context.MODE_PRIVATE)
            return p.getString("token", null)
        }
        fun removeToken(context: Context) {
            val p = context.getSharedPreferences("loteria", Context.MODE_PRIVATE)
            p.edit().remove("token").commit()
        }
        /**
         * An out-of-range index returns the same array; otherwise a copy one shorter, e.g. [3,7,9]
         * with index 1 gives [3,9].
         */
        fun remove(arr: IntArray, index: Int): IntArray {
            if (index < 0 || index >= arr.size) {
                return arr
            }
            val list = arr.toMutableList()
            list.removeAt(index)
            return list.toIntArray()
        }
        /**
         * Values outside 1..54 return the input array itself; inside that range every occurrence
         * is dropped, e.g. [5,2,5] without 5 gives [2].
         */
        fun removeValue(arr: IntArray, value: Int): IntArray {
            if (value < 1 || value > 54) {
                return arr
            }
            return arr.filter { it != value }.toIntArray()
        }
    }
}
