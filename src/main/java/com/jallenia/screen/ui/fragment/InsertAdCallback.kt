/*
 * Ad callback whose success and failure handlers both do nothing.
 */
package com.jallenia.screen.ui.fragment

import com.jallenia.screen.pangle.InsertPangle

class InsertAdCallback : InsertPangle.Callback {
    override fun onSuccess() {
    }

    override fun onFail(error: String) {

    }
}
