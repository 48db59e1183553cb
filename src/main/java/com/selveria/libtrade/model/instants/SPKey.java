/*
 * Storage key strings for the full symbol list and the watched list.
 */
package com.selveria.libtrade.model.instants;

public interface SPKey {

  //所有品种列表
  String QUOTE_SYMBOL_LIST_ALL = "quote_symbol_list_all";
  //首页关注品种
  String QUOTE_SYMBOL_ATTENTION_LIST = "quote_symbol_list_attention";
}
