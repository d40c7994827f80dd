/*
 * Callable that ignores its Int argument and opens the help screen from the fragment's context.
 */
package com.jallenia.screen.ui.fragment

import com.jallenia.screen.ui.activity.HelpActivity

class HelpActivityLauncher(private val fragment: MainFragment): (Int) -> Unit {


    override fun invoke(value: Int) {
        HelpActivity.Launcher.start(1, fragment.requireContext())
    }

}
