/*
 * Room calls these to turn contentList into one TEXT column and back, so the two must stay
 * inverse: [("a","b")] is stored as [["a","b"]].
 */
package com.evraria.turntable.room

import androidx.room.TypeConverter
import org.json.JSONArray

/** Stores the option pairs as one JSON array of two-string arrays, so any characters survive. */
class Converters {
    @TypeConverter
    fun fromContentList(contentList: List<Pair<String, String>>): String =
        JSONArray(contentList.map { JSONArray(listOf(it.first, it.second)) }).toString()

    @TypeConverter
    fun toContentList(value: String): List<Pair<String, String>> {
        val array = JSONArray(value)
        return (0 until array.length()).map {
            val pair = array.getJSONArray(it)
            // Each inner array must hold two strings; a shorter one makes getString throw
            // JSONException.
            pair.getString(0) to pair.getString(1)
        }
    }
}
