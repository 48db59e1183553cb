/*
 * Loads a country list from a raw JSON resource with Gson and answers lookups by numeric code or
 * two-letter code. getListFromRaw parses the resource once into the shared countryList cache, and
 * both lookups read through it, so the first lookup triggers the read. getListNewInstance parses
 * afresh on each call and can drop entries by twoCode. getNationIcon builds a PNG icon address on
 * a host chosen by environment.
 */
package com.selveria.basic.util

import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.net.BaseUrlManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.ArrayList

/**
 *
 * @Description:国家编码工具类
 *
 */
object AreaCodeUtil {
    // 国家列表--缓存
    private var countryList = mutableListOf<CountriesBean>()

    /**
     * Not read anywhere in this object; it is only handed out by getFilterList, for callers to
     * pass as a filter argument.
     */
    private val filterList = arrayListOf("my")

    /**
     * 通过国家代码获取对应的国家
     */
    fun getCountry(integer: Int?): CountriesBean? {
        var countriesBean: CountriesBean? = null
        for (bean in getListFromRaw()) {
            // A null code matches no entry, so the method returns null.
            if (integer != null && bean.code == integer) {
                countriesBean = bean
                break
            }
        }
        return countriesBean
    }

    /**
     * 通过twoCode获取对应的国家，命中过滤列表时返回列表中的第一个国家
     */
    fun getCountryByTwoCode(twoCode: String?, filter: ArrayList<String> = arrayListOf()): CountriesBean? {
        var countriesBean: CountriesBean? = null
        for (bean in getListFromRaw()) {
            if (bean.twoCode == twoCode) {
                countriesBean = bean
                break
            }
        }
        // A twoCode found in filter is swapped for the first cached country; an unknown twoCode
        // leaves countriesBean null, and null is not in a list of strings, so null is returned.
        return if (countriesBean?.twoCode in filter) getListFromRaw()[0] else countriesBean
    }

    fun getFilterList() = filterList

    /**
     * 获取资源文件countries中的国家列表，从文件读取一次后，后续缓存的都是用这一份列表
     * @param resource res元素ID
     */
    @Synchronized fun getListFromRaw(resource: Int = R.raw.countries): List<CountriesBean> {
        // The cache is filled only while empty, so after a failed read the next call tries again.
        if (countryList.isEmpty()) {
            val countriesJson: String
            try {
                val inputStream = FollowMeApp.instance.resources.openRawResource(resource)
                val buffers = ByteArray(inputStream.available())
                inputStream.read(buffers)
                inputStream.close()
                countriesJson = String(buffers)
            } catch (e: IOException) {
                e.printStackTrace()
                return countryList
            }
            // The anonymous TypeToken subclass keeps the generic list type at runtime so Gson can
            // parse a list of JsonObject.
            val type = object : TypeToken<ArrayList<JsonObject>>() {

            }.type
            val gson = Gson()
            val jsonObjects = gson.fromJson<ArrayList<JsonObject>>(countriesJson, type)
            for (i in jsonObjects.indices) {
                // Each element is converted to CountriesBean on its own.
                val countries = gson.fromJson(jsonObjects[i], CountriesBean::class.java)
                countryList.add(countries)
            }
        }
        return countryList
    }

    /**
     * 获取资源文件countries中的国家列表，每次获取的都是新的列表
     * @param resource res元素ID
     */
    @Synchronized fun getListNewInstance(resource: Int = R.raw.countries, filter: ArrayList<String> = arrayListOf()): List<CountriesBean> {
        val countriesList = mutableListOf<CountriesBean>()
        val countriesJson: String
        try {
            val inputStream = FollowMeApp.instance.resources.openRawResource(resource)
            val buffers = ByteArray(inputStream.available())
            inputStream.read(buffers)
            inputStream.close()
            countriesJson = String(buffers)
        } catch (e: IOException) {
            e.printStackTrace()
            return countriesList
        }
        val type = object : TypeToken<ArrayList<JsonObject>>() {

        }.type
        val gson = Gson()
        val jsonObjects = gson.fromJson<ArrayList<JsonObject>>(countriesJson, type)
        for (i in jsonObjects.indices) {
            val countries = gson.fromJson(jsonObjects[i], CountriesBean::class.java)
            // Entries are kept unless their twoCode is in filter; with the default empty filter
            // every entry is kept.
            if (!filter.contains(countries.twoCode)) {
                countriesList.add(countries)
            }
        }

        return countriesList
    }

    fun getNationIcon(nationCode: String): String {
        // The host depends on isBetaEnvironment; the code is appended with ".png", so "xx" ends in
        // "xx.png".
        return (if (BaseUrlManager.isBetaEnvironment()) {
            "https://beta-static.example/icon/national/"
        } else {
            "https://prod-static.example/icon/national/"
        }).plus(nationCode).plus(".png")
    }
}
