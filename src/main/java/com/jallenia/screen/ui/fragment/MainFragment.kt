package com.jallenia.screen.ui.fragment

import androidx.databinding.ViewDataBinding
import com.jallenia.screen.ui.base.BaseFragment

/** The home page (plainest form for BaseFragment; the main-screen area fills it in). */
abstract class MainFragment : BaseFragment<ViewDataBinding>()
