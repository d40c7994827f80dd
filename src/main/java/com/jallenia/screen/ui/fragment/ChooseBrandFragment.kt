/*
 * Builds the brand list for one remote type. It reads typeId and the scene id from the arguments,
 * parses every brand from the raw JSON resource, keeps the brands whose typeId matches, and shows
 * their names in a vertical list. Taps go to a MultiTypeListener built with this fragment and
 * action 1. The three fields are plain JVM fields, so code outside this class can read them
 * directly.
 */
package com.jallenia.screen.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jallenia.screen.bean.BrandBean
import com.jallenia.screen.databinding.FragmentChooseBrandBinding
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import unnamed.MultiTypeListener

/**
 * The brands of one remote type (arguments typeId, and categoryId: the scene the remote is added
 * to, kept as sceneId), read from res/raw/brands.json; a tap opens the match page (MultiTypeListener action 1).
 */
class ChooseBrandFragment : BaseFragment<FragmentChooseBrandBinding>() {

    @JvmField val brandList = ArrayList<BrandBean>()
    @JvmField var sceneId = 0
    @JvmField var typeId = 0

    override fun getLayoutId(): Int = R.layout.fragment_choose_brand

    override fun initView() {
        // requireArguments throws if the fragment was created without arguments, and a missing key
        // reads as 0.
        typeId = requireArguments().getInt("typeId")
        sceneId = requireArguments().getInt("categoryId")
        // use closes the reader even if parsing throws, and the whole file is parsed on each call
        // to initView.
        val brands = resources.openRawResource(R.raw.brands).reader().use {
            Gson().fromJson(it, Array<BrandBean>::class.java)
        }
        // The adapter below wraps brandList itself, so the filtered brands are added before the
        // adapter is built.
        brandList.addAll(brands.filter { it.typeId == typeId })
        val adapter = object : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.item_name, brandList) {
            override fun convert(holder: BaseViewHolder, item: BrandBean) {
                holder.setText(R.id.tvName, item.cname)
            }
        }
        // The click position indexes brandList, because the adapter shows that list in order.
        adapter.onItemClickListener = MultiTypeListener(this, 1)
        mDataBinding.rvBrand.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvBrand.adapter = adapter
    }

    override fun initDataObserver() {}
}
