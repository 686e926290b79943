/*
 * Single-method callback that receives a clicked item's position.
 */
package com.evraria.module_main.util

interface AdapterClickUtil {

    fun onItemClick(position: Int)
}
