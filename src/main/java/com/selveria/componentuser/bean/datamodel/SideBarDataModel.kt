/*
 * Builds the side-bar index letters from a country list. Each name is turned into pinyin and its
 * first character is upper-cased. Each letter is collected once, the letters are sorted A to Z
 * with "#" last, and they come back as unselected models.
 */
package com.selveria.componentuser.bean.datamodel

import android.text.TextUtils

import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.PinyinUtils

import kotlin.text.Regex

/**
 * Class: [SideBarDataModel]
 * Description: 排序字母集合model（已排序）
 */

class SideBarDataModel {
    var letter: String = ""
    var isSelected = false


    companion object {
        fun convertToData(countries: List<CountriesBean>): List<SideBarDataModel> {
            val arr = mutableListOf<String>()
            val dataList = mutableListOf<SideBarDataModel>()
            for (item in countries) {
                // Uses enName in English and idName otherwise, so an entry whose chosen name is
                // empty adds no letter.
                if (TextUtils.isEmpty(if (MultiLanguageUtil.isEnglish()) item.enName else item.idName)) continue
                val pinyin = PinyinUtils.getPinyin(if (MultiLanguageUtil.isEnglish()) item.enName else item.idName)
                val first = pinyin.substring(0, 1).uppercase()
                // Any first character outside A–Z, such as a digit, is grouped under "#".
                val index = if (first.matches("[A-Z]".toRegex())) first else "#" // 正则表达式
                if (!arr.contains(index)) {
                    arr.add(index)
                }
            }
            // Example: the collected list [C, #, A] sorts to [A, C, #], because "#" compares
            // greater than every letter.
            arr.sortWith { o1, o2 ->
                when {
                    o1 == "#" -> 1
                    o2 == "#" -> -1
                    else -> o1.compareTo(o2)
                }
            }
            arr.forEach {
                val itemModel = SideBarDataModel()
                itemModel.letter = it
                itemModel.isSelected = false
                dataList.add(itemModel)
            }

            return dataList
        }


    }
}
