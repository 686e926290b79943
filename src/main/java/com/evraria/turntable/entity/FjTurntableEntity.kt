package com.evraria.turntable.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A turntable: its title and its options, each a pair of strings. id is 0 until it is stored. */
@Entity(tableName = "FjTurntable")
data class FjTurntableEntity(
    var title: String,
    var contentList: List<Pair<String, String>>,
    @PrimaryKey(autoGenerate = true) var id: Int = 0
)
