// Stand-in for the list-adapter library's item-click listener (OnItemClickListener), under the name
// the app's ClickHandler calls it by.
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
