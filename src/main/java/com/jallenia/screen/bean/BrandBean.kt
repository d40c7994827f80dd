package com.jallenia.screen.bean

/** One brand of res/raw/brands.json: the remote type it makes, its id and its name. */
class BrandBean(val typeId: Int, val brandId: Int, val cname: String)
