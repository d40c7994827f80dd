package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MatchTvFragment

class MatchTvClickListener(private val fragment: MatchTvFragment) : (View) -> Unit {

    /**
     * Only level 3 reacts; clicks at any other level do nothing.
     */
    override fun invoke(it: View) {
        if(fragment.level == 3){
            MatchTvFragment.askResponseConfirm(fragment)
        }
    }

}
