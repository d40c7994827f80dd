/*
 * Holds the home page's views, each found by id once when the binding is built: the drawer, the
 * scene and action texts, a row container with its empty-state text, a frame for the remote being
 * shown, and the scene list.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.szfr.ktwnykzs.R;

/** Binding of layout fragment_main. */
public class FragmentMainBinding extends LayoutBinding {
    public final DrawerLayout drawerLayout;
    /**
     * Typed as the shape library's class, so the layout's mainBg must be that class, or
     * construction throws ClassCastException.
     */
    public final ShapeLinearLayout mainBg;
    public final TextView tvScene;
    public final TextView tvHelp;
    public final TextView tvAdd;
    /**
     * remoteList and sceneList are plain LinearLayouts rather than adapter-backed lists, so their
     * rows have to be added and removed as child views.
     */
    public final LinearLayout remoteList;
    public final TextView tvEmpty;
    public final FrameLayout remoteContainer;
    public final TextView tvScenes;
    public final LinearLayout sceneList;

    public FragmentMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        drawerLayout = root.findViewById(R.id.drawerLayout);
        mainBg = root.findViewById(R.id.mainBg);
        tvScene = root.findViewById(R.id.tvScene);
        tvHelp = root.findViewById(R.id.tvHelp);
        tvAdd = root.findViewById(R.id.tvAdd);
        remoteList = root.findViewById(R.id.remoteList);
        tvEmpty = root.findViewById(R.id.tvEmpty);
        remoteContainer = root.findViewById(R.id.remoteContainer);
        tvScenes = root.findViewById(R.id.tvScenes);
        sceneList = root.findViewById(R.id.sceneList);
    }
}
